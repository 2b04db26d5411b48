/*
 * Robolectric tests of the way into the app: the splash screen shows a terms dialog, agreeing
 * leads to the login screen, and the login button leads home. Each test starts with the default
 * preferences wiped, as a new install, so the terms dialog and login appear. Later starts skip the
 * dialog, and a login screen after a first login forwards to home on its own; the home buttons
 * open the game in endless mode or the level list.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.terms.ExitDialogStyle;
import app.terms.PolicyLinkSpan;
import flc.ast.activity.GameActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.LoginActivity;
import flc.ast.activity.SelectLevelActivity;
import flc.ast.activity.SplashActivity;
import stark.common.basic.base.BaseWebviewActivity;

/**
 * The start: user terms, guest login, home. Run alone, startFromLauncher prints what each screen
 * shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void newInstall() {
        // Cleared so that agreeing and logging in from another test do not carry over.
        SPUtils.getInstance().clear(true);
    }

    @Test
    public void startFromLauncher() throws Exception {
        // The launcher intent comes from the manifest, so the test starts whichever activity is
        // declared there, loading its class by name.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("flc.ast");
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Right after setup the terms dialog is the latest dialog.
        AlertDialog terms = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("First screen (" + splash.getClass().getSimpleName() + "):\n" + Screens.texts(terms.getWindow().getDecorView()));

        terms.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Agreeing starts the login screen and closes the splash.
        assertTrue(splash.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        System.out.println("Then (LoginActivity):\n" + Screens.texts(login.getWindow().getDecorView()));
        login.mDataBinding.loginButton.performClick();
        next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        System.out.println("After agreeing and logging in (HomeActivity):\n" + Screens.texts(home.getWindow().getDecorView()));
        // Screens.texts lists the visible texts one per line; home shows exactly these two.
        assertEquals("Endless mode\nLevels\n", Screens.texts(home.mDataBinding.getRoot()));
    }

    @Test
    public void termsLinksOpenPagesAndExitUsesItsStyle() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog terms = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = terms.findViewById(android.R.id.message);
        // The message carries the policy links as spans: the first opens the privacy page, the
        // second the terms page, each as an asset URL passed to the web activity.
        PolicyLinkSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), PolicyLinkSpan.class);
        links[0].onClick(message);
        assertEquals("file:///android_asset/privacy.html",
                shadowOf(splash).getNextStartedActivity().getStringExtra(BaseWebviewActivity.EXTRA_URL));
        links[1].onClick(message);
        assertEquals("file:///android_asset/terms.html",
                shadowOf(splash).getNextStartedActivity().getStringExtra(BaseWebviewActivity.EXTRA_URL));

        TextView exit = terms.getButton(AlertDialog.BUTTON_NEGATIVE);
        // The exit button takes its text and colour from a default ExitDialogStyle.
        assertEquals(new ExitDialogStyle().exitText, exit.getText().toString());
        assertEquals(new ExitDialogStyle().textColor, exit.getCurrentTextColor());
        // Showing the dialog does not close the splash.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void laterStartsSkipTermsAndLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // Agree once, then reset, so that getLatestDialog sees only dialogs shown after this
        // point.
        ShadowDialog.reset();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The second start shows no terms dialog and goes straight to login.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        first.onBackPressed();
        // Back on the login screen is ignored: the activity does not finish.
        assertFalse(first.isFinishing());
        first.mDataBinding.loginButton.performClick();
        AlertDialog loading = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());
        // The login click creates a loading dialog that cannot be cancelled; it is no longer
        // showing by the time it is checked.
        assertFalse(shadowOf(loading).isCancelable());
        // Logged in once: the gate clicks the button itself.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The second login screen finishes at once and starts home.
        assertTrue(again.isFinishing());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeOpensBothModes() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Set to 0 first, so reading 1 afterwards shows that the endless button set it.
        GameActivity.gameType = 0;
        home.mDataBinding.endlessButton.performClick();
        assertEquals(1, GameActivity.gameType);
        assertEquals(GameActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The levels button opens the level list instead of the game.
        home.mDataBinding.levelsButton.performClick();
        assertEquals(SelectLevelActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
