/*
 * Composable content for the notification settings fragment, with index choosing one of two
 * bodies. Index 0 reads the selected notify time type and passes it, with an action lambda and a
 * selection callback, to a rendering function. Any other index reads the notification config and
 * whether the selected type is enabled, and passes them with four callbacks to
 * CrashReporter.renderSettings. Each callback is created once, kept in the composer's remembered
 * slots and replaced only when the fragment instance changes, so recompositions reuse the same
 * lambda objects.
 */
package app.notification;

import app.actions.ActionLambda;
import app.widgets.CrashReporter;

import com.pridatra.muslimprayer.domain.model.NotificationConfig;
import com.pridatra.muslimprayer.domain.model.NotifyTimeType;
import com.pridatra.muslimprayer.ui.screen.notification.NotificationSettingFragment;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotificationSettingContent implements Function2
{
    /**
     * 0 picks the time type selector body; every other value picks the settings body.
     */
    public final int index;
    public final NotificationSettingFragment fragment;

    public NotificationSettingContent(NotificationSettingFragment fragment, int value)
    {
        this.index = value;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer1, Object changed2)
    {
        switch (this.index) {
            case 0: {
                Composer composer = (Composer)composer1;
                Composer composerImpl;
                // The body runs unless the low two bits of the changed mask equal 2 and the
                // composer reports skipping. For example, mask 6 gives 6 & 3 = 2, so a skipping
                // composer jumps to the group end; mask 1 gives 1, so the body always runs.
                if ((((Number)changed2).intValue() & 3) != 2 || !(composerImpl = composer).getSkipping()) {
                    NotificationSettingFragment settingFragment = this.fragment;
                    NotifyTimeType timeType = (NotifyTimeType) settingFragment.getViewModel3().notifyTimeType.getValue();
                    Composer impl = composer;
                    // Remember pattern: a new ActionLambda is stored only when the fragment
                    // differs from the last composition or no value has been remembered yet. Each
                    // changed and rememberedValue pair uses the next slot, so the order of these
                    // blocks must stay fixed between compositions.
                    boolean changed = impl.changed(settingFragment);
                    Object remembered = impl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || remembered == empty) {
                        remembered = new ActionLambda(settingFragment, 2);
                        impl.updateRememberedValue(remembered);
                    }

                    Function0 onAction = (Function0)remembered;
                    // The second slot holds the selection callback, NotificationSettingCallback
                    // with index 0.
                    changed = impl.changed(settingFragment);
                    remembered = impl.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new NotificationSettingCallback(settingFragment, 0);
                        impl.updateRememberedValue(remembered);
                    }

                    android.support.v4.media.session.a_2.f(timeType, onAction, (Function1)remembered, impl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composer1;
                Composer composerImpl;
                if ((((Number)changed2).intValue() & 3) != 2 || !(composerImpl = composer).getSkipping()) {
                    NotificationSettingFragment settingFragment = this.fragment;
                    // True when the selected notify time type is in the view model's set of
                    // enabled notifies.
                    boolean contains = settingFragment.getViewModel3().notifies.contains(settingFragment.getViewModel3().notifyTimeType.getValue());
                    NotificationConfig config = (NotificationConfig) settingFragment.getViewModel3().notificationConfig.getValue();
                    Composer impl = composer;
                    // Four remembered callbacks follow, NotificationSettingCallback indices 1 to
                    // 4, each in its own slot and rebuilt only when the fragment changes. They
                    // reach renderSettings in that order.
                    boolean changed = impl.changed(settingFragment);
                    Object remembered = impl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || remembered == empty) {
                        remembered = new NotificationSettingCallback(settingFragment, 1);
                        impl.updateRememberedValue(remembered);
                    }

                    Function1 firstCallback = (Function1)remembered;
                    changed = impl.changed(settingFragment);
                    remembered = impl.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new NotificationSettingCallback(settingFragment, 2);
                        impl.updateRememberedValue(remembered);
                    }

                    Function1 secondCallback = (Function1)remembered;
                    changed = impl.changed(settingFragment);
                    remembered = impl.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new NotificationSettingCallback(settingFragment, 3);
                        impl.updateRememberedValue(remembered);
                    }

                    Function1 thirdCallback = (Function1)remembered;
                    changed = impl.changed(settingFragment);
                    remembered = impl.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new NotificationSettingCallback(settingFragment, 4);
                        impl.updateRememberedValue(remembered);
                    }

                    // The last remembered value, index 4, is passed as the fourth callback.
                    CrashReporter.renderSettings(config, contains, firstCallback, secondCallback, thirdCallback, (Function1)remembered, impl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
