/*
 * Id and name are fixed at construction, plus a mutable enabled flag; getReps answers with lists
 * of these, and DoctorsActivity keeps its creator filter options as this type.
 */
package app.model;

public class Principle {

    private int id;
    private String name;
    private boolean enabled;

    public Principle(int id, String name, boolean enabled) {
        this.id = id;
        this.name = name;
        this.enabled = enabled;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
