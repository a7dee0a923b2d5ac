package stub;

import stub.api.StubSource;

/**
 * Implements StubSource and declares no members of its own.
 */
public class NoOpFirst implements StubSource {
}
