package app.bindings;

/** Another entry point, one of the app component's (app.di.AppComponent's) Hilt entry points: a generated injector whose method R8 inlined into its caller, so no line calls a member. */
public interface ServiceBindings {
}
