/*
 * One constant per renderer command whose reply a callback can await.
 */
package androidx.base;

/**
 * The actions that a callback can be registered for, in CastManager.callbacks under their names.
 */
public enum CastAction {
    CAST, PLAY, PAUSE, STOP, SEEK_TO, SET_VOLUME, SET_MUTE
}
