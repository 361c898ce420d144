/*
 * The minimal contract a view offers its presenter for reporting errors.
 */
package app.aldenix.base;

public interface BaseView {

    void showError(String msg);
}
