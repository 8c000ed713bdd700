/*
 * The abstract base class for live-feed listeners. Every SocketEventListener callback has an empty
 * or forwarding default, so a subclass overrides only what it needs. Each text frame is parsed
 * twice with the shared Gson: first as Message to read its type, then as the class for that type.
 * Binary frames and reconnect notices are ignored.
 */
package app.listener;

import android.util.Log;

import app.network.AppUtils;
import app.websocket.SocketEventListener;

import com.fenlavik.cricketscores.network.ws.model.MatchCommentModelMessage;
import com.fenlavik.cricketscores.network.ws.model.MatchDetailsMessage;
import com.fenlavik.cricketscores.network.ws.model.MatchScoreCardMessage;
import com.fenlavik.cricketscores.network.ws.model.Message;

import okio.ByteString;

/**
 * The typed live-feed listener: turns the raw socket events into the callbacks the view models
 * override, and decodes each text frame by its "mid" into a match details, scoreboard or
 * comment message. The second name of each callback (onOpen, onError, onScore, ...) is the
 * one some callers override; by default the first name hands on to it.
 */
public abstract class SocketListener implements SocketEventListener {

    @Override
    public void onTextMessage(String message) {
        try {
            Message type = AppUtils.gson.fromJson(message, Message.class);
            // Malformed JSON, or a frame whose type is missing, throws a RuntimeException that the
            // catch below handles.
            switch (type.getMessageType()) {
                case MATCH_DETAILS_MESSAGE:
                    onScoreUpdate(AppUtils.gson.fromJson(message, MatchDetailsMessage.class));
                    break;
                case CURRENT_SCOREBOARD_MESSAGE:
                    onScoreCardUpdate(AppUtils.gson.fromJson(message, MatchScoreCardMessage.class));
                    break;
                case MATCH_COMMENTARY_MESSAGE:
                    onMatchComment(AppUtils.gson.fromJson(message, MatchCommentModelMessage.class));
                    break;
                default:
                    break;
            }
        } catch (RuntimeException e) {
            // A bad frame is logged whole and dropped, and the listener keeps receiving.
            Log.e("SocketListener", "Unreadable frame: " + message, e);
        }
    }

    @Override
    public void onBinaryMessage(ByteString bytes) {
    }

    @Override
    public void onOpen() {
        onConnected();
    }

    @Override
    public void onConnecting() {
        onConnectionStart();
    }

    @Override
    public void onFailure(Throwable throwable) {
        onConnectionFailed(throwable);
    }

    @Override
    public void onClosed(String message) {
        // Both close callbacks run, with the message-carrying one first.
        onClose(message);
        onClosed();
    }

    @Override
    public void onReconnecting(long retryCount) {
        // The retry count is handed on as onRetry's argument.
        onRetry(retryCount);
    }

    @Override
    public void onReconnected() {
    }

    public void onConnected() {
    }

    public void onConnectionStart() {
    }

    public void onConnectionFailed(Throwable t) {
        // Overriding onConnectionFailed replaces this forwarding, so onError is then no longer
        // called.
        onError(t);
    }

    public void onError(Throwable throwable) {
    }

    public void onClose(String message) {
    }

    public void onClosed() {
    }

    public void onRetry(long timeInMillis) {
    }

    public void onScoreUpdate(MatchDetailsMessage matchDetailsMessage) {
        // The chain runs onScoreUpdate, then onScore, then onMatchDetails; overriding any step
        // cuts off the steps after it.
        onScore(matchDetailsMessage);
    }

    public void onScore(MatchDetailsMessage matchDetailsMessage) {
        onMatchDetails(matchDetailsMessage);
    }

    public void onMatchDetails(MatchDetailsMessage matchDetailsMessage) {
    }

    public void onScoreCardUpdate(MatchScoreCardMessage messageScoreCardMessage) {
        onScoreCard(messageScoreCardMessage);
    }

    public void onScoreCard(MatchScoreCardMessage messageScoreCardMessage) {
    }

    public void onMatchComment(MatchCommentModelMessage matchCommentModelMessage) {
    }
}
