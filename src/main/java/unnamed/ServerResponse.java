package unnamed;

/** The native passkey answer: a status word ("ok" or an error key) and the response JSON. */
public final class ServerResponse {
    public final String status;
    public final String json;

    public ServerResponse(String status, String json) {
        this.status = status;
        this.json = json;
    }
}
