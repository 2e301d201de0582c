/*
 * Has no members; instances hold no state and do nothing.
 */
package app.ads;

public final class EmptyConfig {
}
