/*
 * An empty marker class: only its type carries meaning to a receiver.
 */
package event;

public class TeenModeRefreshEvent {
}
