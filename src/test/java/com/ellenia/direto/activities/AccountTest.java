package com.ellenia.direto.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ellenia.direto.TestDevice;
import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.base.DeliveryAdapterFactory;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.direto.model.User;
import com.ellenia.direto.model.io.InvoiceModel;
import com.ellenia.direto.model.io.PurchaseHistoryModel;
import com.ellenia.direto.model.io.UserModel;
import com.ellenia.tendaDoChurrasco.R;

import com.google.gson.GsonBuilder;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

/** Login, reset password, Smart Lock, Facebook, sign up and logout, from the store screen's side menu. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Request paths that the server records start with this prefix. "paulista" is the same value
     * openStore stores as store_encoded.
     */
    private static final String PREFIX = "tenda-do-churrasco/paulista/";
    /**
     * TestDevice keeps a single server per JVM, so this field refers to the same instance in every
     * test, and its recorded requests can include those of earlier tests.
     */
    private BackendServer server;
    /**
     * openStore replaces this field, so a test that calls openStore again works on the new store
     * screen from then on.
     */
    private StoreActivity store;

    @Before
    public void openStore() throws Exception {
        server = TestDevice.setUp();
        AppPreferences.getInstance().putLong("store_id", 20L);
        AppPreferences.getInstance().putString("store_encoded", "paulista");
        // An empty token means no session. The guest menu, with its login item visible, depends on
        // this.
        AppPreferences.getInstance().putString("token", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The intent MainActivity started, with its extras, is used to build the store screen.
        store = Robolectric.buildActivity(StoreActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The condition is never true, so all 20 rounds run: 20 × 50 ms = 1 s of sleep and of
        // looper time for the store's startup work.
        settle(() -> false, 20);
    }

    @Test
    public void loginByEmailChecksBothFieldsThenTheServerAndShowsTheUserInTheMenu() throws Exception {
        LoginActivity login = openLogin(1);
        // The login count is taken from its current size, so the check at the end does not depend
        // on login requests from earlier tests.
        int sent = server.received(PREFIX + "login").size();
        // The padded " 12345 " is seven characters long, yet it still gets the six-character
        // error, so the spaces are not counted.
        submitLogin(login, "Maria@example", " 12345 ");
        assertEquals("E-mail inválido", error(login, R.id.container_login, R.id.email_wrapper));
        assertEquals("A senha deve ter ao menos 6 caracteres", error(login, R.id.container_login, R.id.password_wrapper));
        submitLogin(login, "maria@example.com", "errada1");
        settle(() -> snackbar(login) != null, 60);
        assertEquals("E-mail ou senha incorretos.", snackbar(login));
        // When the form passes the local checks, the earlier email error is cleared.
        assertEquals("", error(login, R.id.container_login, R.id.email_wrapper));
        assertFalse(login.isFinishing());
        // Only one new request was recorded, so the locally rejected submit never reached the
        // server.
        assertEquals(sent + 1, server.received(PREFIX + "login").size());

        submitLogin(login, "maria@example.com", "churras123");
        // The login screen finishes itself only after a successful reply. The wait is up to 60
        // rounds, about 3 s.
        settle(login::isFinishing, 60);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertFalse(AppPreferences.getInstance().getString("token", "").isEmpty());
        assertEquals("Maria Souza", Realm.getDefaultInstance().where(UserModel.class).findFirst().getName());
        settle(() -> false, 10);
        assertMenuShows("Maria Souza", "maria@example.com", true);
    }

    @Test
    public void smartLockFindingNothingSavedHidesTheLoadingOverlayAndTheFormStays() throws Exception {
        LoginActivity login = openLogin(1);
        // The loading overlay is gone and the form stays open, although no saved credential was
        // found.
        assertEquals(View.GONE, login.findViewById(R.id.loading_container).getVisibility());
        assertFalse(login.isFinishing());
    }

    @Test
    public void resetPasswordChecksTheEmailAndShowsTheServersAnswer() throws Exception {
        LoginActivity login = openLogin(1);
        View form = form(login, R.id.container_login);
        ((TextView) form.findViewById(R.id.email)).setText("ninguem@example.com");
        // The reset dialog opens with the email already typed in the login form.
        assertEquals("ninguem@example.com", resetDialogEmail(form).getText().toString());
        resetDialogEmail(form).setText("ninguem");
        confirm();
        // A malformed address is rejected in the dialog itself, so the snackbar is there without
        // settling.
        assertEquals("E-mail inválido", snackbar(login));
        resetDialogEmail(form);
        confirm();
        settle(() -> "E-mail não cadastrado".equals(snackbar(login)), 60);
        resetDialogEmail(form).setText("maria@example.com");
        confirm();
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 60);
        assertEquals("Enviamos as instruções para o seu e-mail.", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals("maria@example.com", server.received(PREFIX + "reset_password").get(1).params.get("email"));
    }

    @Test
    public void facebookUnknownUserGoesThroughTheSecondStepAndIsKnownAfterwards() throws Exception {
        LoginActivity login = openLogin(1);
        form(login, R.id.container_login).findViewById(R.id.facebook_login_button).performClick();
        // A one-element array lets the lambda store the intent it finds, because a lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        settle(() -> (started[0] = startedScreen(login)) != null, 60);
        Intent secondStepIntent = started[0];
        DeliveryActivity secondStep = Robolectric.buildActivity(DeliveryActivity.class, secondStepIntent).setup().get();
        View step = secondStep.findViewById(R.id.container);
        // Every field is invalid and no birthday is picked, so all four errors appear at once.
        finishSecondStep(step, "", "123", "1234", false);
        assertEquals("E-mail inválido", error(step, R.id.email_wrapper));
        assertEquals("Telefone inválido", error(step, R.id.telephone_wrapper));
        assertEquals("CPF inválido", error(step, R.id.document_wrapper));
        assertEquals("Data de nascimento inválida", error(step, R.id.birthday_wrapper));
        // The birthday is picked here, so its error clears (checked at 394). The email belongs to
        // an existing account, so the server rejects it.
        finishSecondStep(step, "maria@example.com", "(11) 91234-5678", "98765432100", true);
        settle(() -> "Este e-mail já está cadastrado.".equals(error(step, R.id.email_wrapper)), 60);
        assertEquals("", error(step, R.id.birthday_wrapper));
        // This time the email is new but the CPF is already registered.
        finishSecondStep(step, "fabio@example.com", "(11) 91234-5678", "123.456.789-09", false);
        settle(() -> "Este CPF já está cadastrado.".equals(error(step, R.id.document_wrapper)), 60);
        // The CPF is typed as bare digits, without punctuation.
        finishSecondStep(step, "fabio@example.com", "(11) 91234-5678", "98765432100", false);
        settle(secondStep::isFinishing, 60);
        assertEquals(Activity.RESULT_OK, shadowOf(secondStep).getResultCode());
        // Robolectric does not route the second step's result, so the test hands it to the login
        // screen directly.
        shadowOf(login).receiveResult(secondStepIntent, Activity.RESULT_OK, null);
        settle(login::isFinishing, 20);
        assertMenuShows("Usuário Facebook", "fabio@example.com", true);

        // The app's session ends while Facebook stays signed in: the same account is now known.
        AppPreferences.getInstance().putString("token", "");
        // openStore sets up the device again and rebuilds the main and store screens, as a new app
        // start would.
        openStore();
        LoginActivity again = openLogin(1);
        form(again, R.id.container_login).findViewById(R.id.facebook_login_button).performClick();
        settle(again::isFinishing, 60);
        // The known account logs in directly, without starting the second step.
        assertNull(startedScreen(again));
        assertMenuShows("Usuário Facebook", "fabio@example.com", true);
    }

    @Test
    public void signUpChecksEveryFieldThenTheServerCreatesAndLogsTheUserIn() throws Exception {
        LoginActivity login = openLogin(0);
        View form = form(login, R.id.sign_up_button);
        // Every field is wrong, no birthday is picked and the terms box is left unchecked. The
        // whole form is rejected locally, so no signup request is sent (checked at 427).
        submitSignUp(form, " ", "1234", "Ana@x", "12", false, "abc", "abd", false);
        assertEquals("Nome inválido", error(form, R.id.name_wrapper));
        assertEquals("CPF inválido", error(form, R.id.document_wrapper));
        assertEquals("E-mail inválido", error(form, R.id.email_wrapper));
        assertEquals("Telefone inválido", error(form, R.id.telephone_wrapper));
        assertEquals("Data de nascimento inválida", error(form, R.id.birthday_wrapper));
        assertEquals("A senha deve ter ao menos 6 caracteres", error(form, R.id.password_wrapper));
        assertEquals("As senhas não conferem", error(form, R.id.repeat_password_wrapper));
        assertEquals("Aceite os termos de uso", ((CheckBox) form.findViewById(R.id.terms_checkbox)).getError().toString());
        assertTrue(server.received(PREFIX + "signup").isEmpty());

        // Everything here is valid locally. The server rejects only the email, which already
        // exists, and the name error from the first try has cleared.
        submitSignUp(form, "Ana Lima", "111.222.333-96", "maria@example.com", "(11) 95555-0000", true, "segredo", "segredo", true);
        settle(() -> "Este e-mail já está cadastrado.".equals(error(form, R.id.email_wrapper)), 60);
        assertEquals("", error(form, R.id.name_wrapper));
        submitSignUp(form, "Ana Lima", "123.456.789-09", "ana@example.com", "(11) 95555-0000", false, "segredo", "segredo", true);
        settle(() -> "Este CPF já está cadastrado.".equals(error(form, R.id.document_wrapper)), 60);
        submitSignUp(form, "Ana Lima", "111.222.333-96", "ana@example.com", "(11) 95555-0000", false, "segredo", "segredo", true);
        settle(login::isFinishing, 60);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // Index 2 is the third request, because all three valid submissions reached the server.
        // The pattern takes either day/month order, and only the year 1990 is fixed.
        assertTrue(server.received(PREFIX + "signup").get(2).params.get("birth_date").matches("\\d\\d/\\d\\d/1990"));
        assertMenuShows("Ana Lima", "ana@example.com", true);
    }

    @Test
    public void logoutAsksThenTellsTheServerAndClearsTheUser() throws Exception {
        LoginActivity login = openLogin(1);
        submitLogin(login, "maria@example.com", "churras123");
        settle(login::isFinishing, 60);
        String token = AppPreferences.getInstance().getString("token", "");
        // This same instance is queried after logout to check that the user, invoice and
        // purchase-history data are gone.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.b(new InvoiceModel());
        realm.b(new PurchaseHistoryModel());
        realm.commitTransaction();
        settle(() -> false, 10);

        NavigationView menu = (NavigationView) store.findViewById(R.id.side_menu_navigation_view);
        // Choosing logout opens a confirmation AlertDialog, and the next line accepts it.
        menu.getMenu().performIdentifierAction(R.id.item_logout, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(() -> !server.received(PREFIX + "logout").isEmpty(), 60);
        // The logout request carries the token that was stored at login.
        assertEquals(token, server.received(PREFIX + "logout").get(0).params.get("token"));
        assertEquals("", AppPreferences.getInstance().getString("token", ""));
        assertNull(realm.where(UserModel.class).findFirst());
        assertNull(realm.where(InvoiceModel.class).findFirst());
        assertNull(realm.where(PurchaseHistoryModel.class).findFirst());
        // The header shows the guest texts, and only the login item is visible.
        assertMenuShows("Olá, visitante", "Toque para entrar", false);
        assertEquals("Você saiu da sua conta.", snackbar(store));
    }

    @Test
    public void formRulesTermsTextTicksTheBoxAndPrefilledSecondStepFieldsStayLockedUntilWrong() throws Exception {
        View form = form(openLogin(0), R.id.sign_up_button);
        // Submitting the empty form is enough to set the terms error.
        form.findViewById(R.id.sign_up_button).performClick();
        CheckBox terms = (CheckBox) form.findViewById(R.id.terms_checkbox);
        assertEquals("Aceite os termos de uso", terms.getError().toString());
        // Tapping the terms text ticks the box and clears its error.
        form.findViewById(R.id.terms).performClick();
        assertTrue(terms.isChecked());
        assertNull(terms.getError());

        // The user is parsed with the app's adapter factory, as a server reply would be. It gives
        // the second step a prefilled email and document.
        User user = new GsonBuilder().registerTypeAdapterFactory(DeliveryAdapterFactory.create()).create()
                .fromJson("{\"id\":\"77\",\"email\":\"Rui@example.com\",\"document\":\"529.982.247-25\"}", User.class);
        DeliveryActivity secondStep = Robolectric.buildActivity(DeliveryActivity.class,
                IntentsFactory.openSignUpSecondStep(store, user)).setup().get();
        settle(() -> false, 5);
        View step = secondStep.findViewById(R.id.container);
        TextView document = (TextView) step.findViewById(R.id.document);
        assertEquals("529.982.247-25", document.getText().toString());
        assertFalse(document.isEnabled());
        assertFalse(step.findViewById(R.id.email).isEnabled());
        assertTrue(step.findViewById(R.id.telephone).isEnabled());
        step.findViewById(R.id.finish_button).performClick();
        settle(() -> false, 2);
        assertEquals("E-mail inválido", error(step, R.id.email_wrapper));
        assertTrue(step.findViewById(R.id.email).isEnabled());
        assertFalse(document.isEnabled());
    }

    /** The next screen started from the activity (DeliveryActivity's fragment screens), if any. */
    private static Intent startedScreen(Activity activity) {
        // This drains the started intents, discarding those without fragment_name, and returns the
        // first one that has it, or null when none is left.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.hasExtra("fragment_name")) {
                return next;
            }
        }
        return null;
    }

    /**
     * Tab 0 is the sign-up page and tab 1 is the login page.
     */
    private LoginActivity openLogin(int tab) throws Exception {
        NavigationView menu = (NavigationView) store.findViewById(R.id.side_menu_navigation_view);
        // The login item must be visible, which holds only while no user is logged in.
        assertTrue(menu.getMenu().findItem(R.id.item_login).isVisible());
        menu.getMenu().performIdentifierAction(R.id.item_login, 0);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        ((ViewPager) login.findViewById(R.id.viewpager)).setCurrentItem(tab);
        settle(() -> false, 5);
        return login;
    }

    private void assertMenuShows(String name, String email, boolean loggedIn) throws Exception {
        // These 10 rounds give the store screen time to update its header after a login or logout.
        settle(() -> false, 10);
        NavigationView menu = (NavigationView) store.findViewById(R.id.side_menu_navigation_view);
        assertEquals(name, ((TextView) menu.getHeaderView(0).findViewById(R.id.side_menu_username)).getText().toString());
        assertEquals(email, ((TextView) menu.getHeaderView(0).findViewById(R.id.side_menu_email)).getText().toString());
        // Logout and login are checked together: exactly one of the two items is visible.
        assertEquals(loggedIn, menu.getMenu().findItem(R.id.item_logout).isVisible());
        assertEquals(!loggedIn, menu.getMenu().findItem(R.id.item_login).isVisible());
    }

    private static void submitLogin(LoginActivity login, String email, String password) throws Exception {
        View form = form(login, R.id.container_login);
        ((TextView) form.findViewById(R.id.email)).setText(email);
        ((TextView) form.findViewById(R.id.password)).setText(password);
        form.findViewById(R.id.login_button).performClick();
        // Two rounds (100 ms) are enough for local validation. Callers that expect a server reply
        // settle longer.
        settle(() -> false, 2);
    }

    private static void submitSignUp(View form, String name, String document, String email, String telephone, boolean pickBirthday,
                                     String password, String repeat, boolean terms) throws Exception {
        ((TextView) form.findViewById(R.id.name)).setText(name);
        ((TextView) form.findViewById(R.id.document)).setText(document);
        ((TextView) form.findViewById(R.id.email)).setText(email);
        ((TextView) form.findViewById(R.id.telephone)).setText(telephone);
        if (pickBirthday) {
            pickDate(form.findViewById(R.id.birthday));
        }
        ((TextView) form.findViewById(R.id.password)).setText(password);
        ((TextView) form.findViewById(R.id.repeat_password)).setText(repeat);
        ((CheckBox) form.findViewById(R.id.terms_checkbox)).setChecked(terms);
        form.findViewById(R.id.sign_up_button).performClick();
        settle(() -> false, 2);
    }

    private static void finishSecondStep(View step, String email, String telephone, String document, boolean pickBirthday) throws Exception {
        ((TextView) step.findViewById(R.id.email)).setText(email);
        ((TextView) step.findViewById(R.id.telephone)).setText(telephone);
        ((TextView) step.findViewById(R.id.document)).setText(document);
        if (pickBirthday) {
            pickDate(step.findViewById(R.id.birthday));
        }
        step.findViewById(R.id.finish_button).performClick();
        settle(() -> false, 2);
    }

    /** Focusing the birthday opens the date picker; the user picks 20 May 1990. */
    private static void pickDate(View birthday) throws Exception {
        birthday.requestFocus();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here, so 4 means May.
        picker.updateDate(1990, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clearing focus lets the next focus request on this field open the picker again.
        birthday.clearFocus();
        settle(() -> false, 2);
    }

    private static TextView resetDialogEmail(View form) throws Exception {
        form.findViewById(R.id.reset_password).performClick();
        settle(() -> false, 2);
        // This is the email field inside the dialog, not the one in the login form.
        return (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.email);
    }

    private static void confirm() throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(() -> false, 2);
    }

    /** The pager page that holds the given view. */
    private static View form(Activity activity, int viewId) {
        // The pager's pages are its children, and both pages are searched here.
        ViewGroup pager = (ViewGroup) activity.findViewById(R.id.viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).findViewById(viewId) != null) {
                return pager.getChildAt(i);
            }
        }
        // Failing here tells which view was missing, instead of a null error later.
        throw new AssertionError("no page with the view");
    }

    private static String error(Activity activity, int pageViewId, int wrapperId) {
        return error(form(activity, pageViewId), wrapperId);
    }

    private static String error(View form, int wrapperId) {
        CharSequence error = ((TextInputLayout) form.findViewById(wrapperId)).getError();
        // Mapping null to "" lets the tests assert "" for a field with no error.
        return error == null ? "" : error.toString();
    }

    private static String snackbar(Activity activity) {
        TextView text = (TextView) activity.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        // The result is null while no snackbar is attached to the window.
        return text == null ? null : text.getText().toString();
    }


    private static void settle(BooleanSupplier done, int rounds) throws InterruptedException {
        // The condition is checked before each round, so the loop returns at once when it already
        // holds. It stops silently after rounds × 50 ms, and the next assertion reports any
        // failure.
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Sleeping gives background threads real time to finish, and idling for the same
            // amount of time delivers what they posted to the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        }
    }
}
