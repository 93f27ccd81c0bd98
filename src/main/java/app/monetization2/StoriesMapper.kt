package app.monetization2

/** The stories' reducer's first part (ReducerFunction kind 1); the stories' reduction reads nothing of it. */
class StoriesMapper
