/*
 * Three repeat modes. The constructor stores neither argument, so only the constant and its
 * ordinal carry meaning.
 */
package app.data;

public enum RepeatMode {
    UNDEFINE("UNDEFINE", -1),
    INFINITE("Infinite", 1),
    Finite("Finite", 2);

    RepeatMode(String name, Integer value) {
    }

}
