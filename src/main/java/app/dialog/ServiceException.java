/*
 * Checked exception that adds no fields or constructors of its own.
 */
package app.dialog;

@SuppressWarnings("serial")
public final class ServiceException extends Exception {

}
