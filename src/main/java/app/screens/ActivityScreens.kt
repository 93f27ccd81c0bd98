package app.screens

import android.content.Context
import android.content.Intent
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.Creator

/** An activity's screen under key whose intent comes from intentCreator, as the catalogue's events open the player. */
fun activityScreen(key: String, intentCreator: Creator<Context, Intent>): ActivityScreen =
    ActivityScreen(key, null, intentCreator)
