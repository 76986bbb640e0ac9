package unnamed;

/**
 * Body of /task/addTaskRecord: the id of the task the user has just done (e.g. the daily check-in).
 */
public final class TaskStateRequest {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
