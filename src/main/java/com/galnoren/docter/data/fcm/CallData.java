/*
 * Holds the state of one video call and turns it into the FCM data messages that each call step
 * sends; it also travels between Android components as a Parcelable. The constructor takes the
 * call's ids, names and tokens. The other room token, dial type and hang-up type start empty and
 * are set later through setters, as the own room token can be. Each JSON method builds a new
 * string from the fields as they are at that moment, so a setter must run before the message that
 * reads its field.
 */
package com.galnoren.docter.data.fcm;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One video call as both sides see it: the call's row id, this user's side (id, name, FCM token,
 * room token) and the other side's (id, device type, FCM token). The JSON forms are the FCM data
 * messages sent to the other side; their keys are the ones the message service reads.
 */
public class CallData implements Parcelable {
    private String rowId;
    private String roomName;
    private String myId;
    private String myName;
    private String orgName;
    private String isCallerOuter;
    private String callId;
    private String myFcmToken;
    private String myRoomToken;
    private String otherId;
    private String otherDeviceType;
    private String otherFcmToken;
    private boolean isFromWeb;
    /**
     * These three fields are not constructor arguments. Until a setter runs, toCallJson sends an
     * empty token, toDialJson an empty dial_type, and the hang-up messages an empty hang_up_type.
     */
    private String otherRoomToken = "";
    private String dialType = "";
    private String hangUpType = "";

    public CallData(String rowId, String roomName, String myId, String myName, String orgName,
                    String isCallerOuter, String callId, String myFcmToken, String myRoomToken,
                    String otherId, String otherDeviceType, String otherFcmToken, boolean isFromWeb) {
        this.rowId = rowId;
        this.roomName = roomName;
        this.myId = myId;
        this.myName = myName;
        this.orgName = orgName;
        this.isCallerOuter = isCallerOuter;
        this.callId = callId;
        this.myFcmToken = myFcmToken;
        this.myRoomToken = myRoomToken;
        this.otherId = otherId;
        this.otherDeviceType = otherDeviceType;
        this.otherFcmToken = otherFcmToken;
        this.isFromWeb = isFromWeb;
    }

    /**
     * Reads the thirteen constructor values first and then the three setter-backed fields, in
     * exactly the order writeToParcel writes them. Adding or moving a field on one side only
     * shifts every later value into the wrong field.
     */
    protected CallData(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readByte() != 0);
        otherRoomToken = in.readString();
        dialType = in.readString();
        hangUpType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rowId);
        dest.writeString(roomName);
        dest.writeString(myId);
        dest.writeString(myName);
        dest.writeString(orgName);
        dest.writeString(isCallerOuter);
        dest.writeString(callId);
        dest.writeString(myFcmToken);
        dest.writeString(myRoomToken);
        dest.writeString(otherId);
        dest.writeString(otherDeviceType);
        dest.writeString(otherFcmToken);
        // The boolean travels as one byte, 1 or 0, and the reader treats any non-zero byte as
        // true.
        dest.writeByte((byte) (isFromWeb ? 1 : 0));
        dest.writeString(otherRoomToken);
        dest.writeString(dialType);
        dest.writeString(hangUpType);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<CallData> CREATOR = new Creator<CallData>() {
        @Override
        public CallData createFromParcel(Parcel in) {
            return new CallData(in);
        }

        @Override
        public CallData[] newArray(int size) {
            return new CallData[size];
        }
    };

    /** The ring message: the callee reads the call, the caller's organisation and its own room token. */
    public String toCallJson() {
        // dial_type is always the literal "1" here, whatever dialType holds.
        return json("dial_type", "1", "row_id", rowId, "org_name", orgName, "token", otherRoomToken,
                "account_id", myId, "fcmToken", myFcmToken);
    }

    /**
     * Sends the current dialType and this side's room token, so setDialType, and setMyRoomToken if
     * that token changes, must run first.
     */
    public String toDialJson() {
        return json("dial_type", dialType, "row_id", rowId, "token", myRoomToken);
    }

    public String toHangUpJson() {
        return json("hang_up_type", hangUpType, "row_id", rowId);
    }

    /**
     * Same as toHangUpJson plus an error entry; a null error leaves that key out.
     */
    public String toHangUpJsonWithError(String error) {
        return json("hang_up_type", hangUpType, "row_id", rowId, "error", error);
    }

    /**
     * Arguments pair up as key, value, key, value, so json("row_id", "7") gives {"row_id":"7"}. An
     * odd count throws ArrayIndexOutOfBoundsException at the last key. A null value removes its
     * key instead of storing null, so a missing field drops out of the message silently.
     * JSONException is rethrown unchecked, so the public methods need no throws clause.
     */
    private static String json(String... keysAndValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                json.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    public String getRowId() { return rowId; }
    public String getRoomName() { return roomName; }
    public String getMyId() { return myId; }
    public String getMyName() { return myName; }
    public String getOrgName() { return orgName; }
    public String getCallId() { return callId; }
    public String getMyFcmToken() { return myFcmToken; }
    public String getMyRoomToken() { return myRoomToken; }
    public void setMyRoomToken(String myRoomToken) { this.myRoomToken = myRoomToken; }
    public String getOtherRoomToken() { return otherRoomToken; }
    public void setOtherRoomToken(String otherRoomToken) { this.otherRoomToken = otherRoomToken; }
    public String getOtherId() { return otherId; }
    public String getOtherDeviceType() { return otherDeviceType; }
    public String getOtherFcmToken() { return otherFcmToken; }
    public boolean getIsFromWeb() { return isFromWeb; }
    public String getDialType() { return dialType; }
    public void setDialType(String dialType) { this.dialType = dialType; }
    public String getHangUpType() { return hangUpType; }
    public void setHangUpType(String hangUpType) { this.hangUpType = hangUpType; }
}
