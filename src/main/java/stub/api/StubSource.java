package stub.api;

/**
 * Marks a stub source; NoOpFirst and NoOpSecond implement it and it declares no members.
 */
public interface StubSource {
}
