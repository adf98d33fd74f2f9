package unnamed;

/**
 * Why a room could not be joined: a numeric code with its message, carried by RoomException.
 */
public enum RoomErrorCode {
    ROOM_CREATION_FAILED_EXCEPTION(1, "The room could not be created"),
    ACCESS_TOKEN_INVALID_EXCEPTION(2, "The access token is invalid"),
    ICE_SERVERS_INVALID_EXCEPTION(3, "The ICE servers are invalid");

    private final int code;
    private final String message;

    RoomErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
