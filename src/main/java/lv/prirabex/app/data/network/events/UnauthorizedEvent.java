package lv.prirabex.app.data.network.events;

/**
 * Posted on the EventBus when the session can no longer be refreshed. It carries no data, so one
 * instance serves every post.
 */
public class UnauthorizedEvent {

    private static final UnauthorizedEvent INSTANCE = new UnauthorizedEvent();

    public static UnauthorizedEvent instance() {
        return INSTANCE;
    }
}
