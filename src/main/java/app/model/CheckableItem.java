/*
 * Id and name are fixed at construction, plus a checked flag that setChecked can flip;
 * getPrinciples answers with lists of these.
 */
package app.model;

public class CheckableItem {

    private int id;
    private String name;
    private boolean checked;

    public CheckableItem(int id, String name, boolean checked) {
        this.id = id;
        this.name = name;
        this.checked = checked;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
