/*
 * The three kinds of change applied to match commentary: INSERT, UPDATE and RELOAD.
 */
package com.fenlavik.cricketscores.model;

public enum MatchCommentaryUpdateType {
    INSERT,
    UPDATE,
    RELOAD
}
