/*
 * An event type with no fields; only its type carries meaning.
 */
package app.event;

public class LogoutEvent {
}
