/*
 * Empty common supertype that groups listener interfaces such as ProgressListener.
 */
package app.listener;

public interface BaseListener {
}
