/*
 * One-method hook to rebuild content; DoctorsActivity calls it once from onCreate.
 */
package app.presenter;

public interface Refreshable {

    void refresh();
}
