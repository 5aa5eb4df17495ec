/*
 * Id and name are fixed at construction, and an active flag is the only mutable field; this is the
 * element type of getSpecializations and of Doctor's specializationList.
 */
package app.model;

public class Specialization {

    private int id;
    private String name;
    private boolean active;

    public Specialization(int id, String name, boolean active) {
        this.id = id;
        this.name = name;
        this.active = active;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
