package silver.langutil;

/**
 * A message about a place in the text: what the errors attributes collect.
 */
public abstract class NMessage {
}
