/*
 * An event type with no fields; receivers learn everything from its type alone.
 */
package app.event;

public class ActivityEvent {
}
