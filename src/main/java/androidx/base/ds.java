package androidx.base;

/**
 * The actions that a callback can be registered for, in fr.OooOO0 under their names.
 */
public enum ds {
    CAST, PLAY, PAUSE, STOP, SEEK_TO, SET_VOLUME, SET_MUTE
}
