package app.navigation3;

/** An activity's injector (SplashActivity's, the one the others' names leave), one of the activity component's (app.di.ActivityModule's) Hilt entry points: a generated injector or builder entry point whose method R8 inlined into its caller, so no line calls a member. */
public interface SelectorEventListener {
}
