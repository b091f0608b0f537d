/*
 * Takes one char and returns its replacement text.
 */
package androidx.base;

/**
 * Gives the text that stands for a char.
 */
public interface CharEncoder {
    String encode(char ch);
}
