/*
 * Reaches the about screen by clicking main_about on MainActivity and building the screen from the
 * intent that click started. It then checks the screen's three texts and that its back view
 * finishes it.
 */
package com.vellalor.client;

import static com.vellalor.client.AppTesting.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.vellalor.client.activity.AbuotUsActivity;
import com.vellalor.client.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AbuotUsActivityTest {
    @Test
    public void showsTheDescriptionAndCopyrightAndClosesOnBack() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_about));
        // The shadow records started intents instead of launching them, so the test builds the
        // next screen itself.
        Intent opened = shadowOf(main).getNextStartedActivity();
        AbuotUsActivity about = Robolectric.buildActivity(AbuotUsActivity.class, opened).setup().get();

        String content = ((TextView) about.findViewById(R.id.gywm_content)).getText().toString();
        assertTrue(content.contains("实现配送的日常需求"));
        assertTrue(content.contains("就近的配送员，app一键下单即可享受到高质量的配送服务。"));
        assertEquals("", ((TextView) about.findViewById(R.id.gywm_contenttip)).getText().toString());
        assertEquals("Copyright ©2014-2019\n创速跑腿", ((TextView) about.findViewById(R.id.gywm_aboutapp)).getText().toString());

        click(about.findViewById(R.id.gywm_back));
        assertTrue(about.isFinishing());
    }
}
