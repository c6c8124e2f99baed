package com.symevel.symevel

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Opens the main screen and starts the screen behind one of its topic buttons, as a tap would. */
fun <T : Activity> openTopic(buttonId: Int, screen: Class<T>): T {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.findViewById<View>(R.id.floatingMenu).performClick()
    main.findViewById<View>(buttonId).performClick()
    val intent = shadowOf(main).nextStartedActivity
    assertEquals(screen.name, intent.component!!.className)
    return Robolectric.buildActivity(screen, intent).setup().get()
}

/** Runs the main looper's clock on, so posted work and animations run. */
fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Taps the facebook, twitter and linkedin buttons and checks that each opens its address. */
fun assertSocialLinks(activity: Activity, vararg addresses: String) {
    listOf(R.id.facebook, R.id.twitter, R.id.linkedin).zip(addresses).forEach { (id, address) ->
        activity.findViewById<View>(id).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(address, intent.dataString)
    }
}
