package app.ui.action;

/**
 * View state of the title page.
 */
public interface ViewState {}
