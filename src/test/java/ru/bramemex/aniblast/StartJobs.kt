package ru.bramemex.aniblast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking

/** Waits for what App's start launched in its own scope (the download start job), so a test's rows don't race it. */
fun App.awaitStartJobs() = runBlocking {
    val field = App::class.java.getDeclaredField("coroutineScope").apply { isAccessible = true }
    (field.get(this@awaitStartJobs) as CoroutineScope).coroutineContext[Job]!!.children.toList().joinAll()
}
