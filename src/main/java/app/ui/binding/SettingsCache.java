/*
 * One untyped field lets this class play several roles: reading a cached settings JSON file,
 * building a resource renderer, reporting the collapsed size and padding of an extended floating
 * action button, and returning a shimmer layout as a binding root. Each method casts the field to
 * the type its role needs, so an instance answers only the methods that match what it holds.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.File;
import java.io.FileInputStream;

import org.json.JSONObject;

import holder.ValueHolder;
import onboarding.OnBoardingBinding;
import render.Renderer;
import render.RenderFactory;
import render.RenderRequest;
import render.RenderStyle;
import render.ResourceRenderer;
import sizing.ViewSize;
import util.FileUtils;

public final class SettingsCache implements ViewBinding, ValueHolder, ViewSize, RenderFactory
{
    // Holds the settings file, the resources, the button or the shimmer layout, depending on the role in use
    public final Object settingsFile;

    public SettingsCache(final Object settingsFile) {
        this.settingsFile = settingsFile;
    }

    public JSONObject loadCachedSettings() {
        // Levels 3 and 2 are Log.DEBUG and Log.VERBOSE, so these messages print only when the tag
        // is enabled at that level.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", (Throwable)null);
        }
        FileInputStream openInputStream = null;
        JSONObject jsonObject = null;
        try {
            final File settingsFile = (File)this.settingsFile;
            if (!settingsFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", (Throwable)null);
                }
                return null;
            }
            openInputStream = new FileInputStream(settingsFile);
            // A read or parse failure, such as text that is not a JSON object, is caught and
            // logged, leaving jsonObject null. Callers therefore get null both when there is no
            // file and when the file is bad. The finally block runs in every case, the early
            // return included.
            jsonObject = new JSONObject(FileUtils.streamToString(openInputStream));
        }
        catch (final Exception ex) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", (Throwable)ex);
        }
        finally {
            FileUtils.closeOrLog(openInputStream, "Error while closing settings cache file.");
        }
        return jsonObject;
    }

    @Override
    public Renderer createRenderer(final RenderRequest renderRequest) {
        // The field must hold Resources here.
        return new ResourceRenderer((Resources)settingsFile, RenderStyle.DEFAULT);
    }

    @Override
    public int getHeight() {
        return collapsedSize((ExtendedFloatingActionButton) this.settingsFile);
	}

	@Override
    public ViewGroup.LayoutParams getLayoutParams()
    {
        final ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton)this.settingsFile;
        return new ViewGroup.LayoutParams(collapsedSize(fab), collapsedSize(fab));
    }

    @Override
    public int getPaddingEnd()
    {
        return collapsedPadding((ExtendedFloatingActionButton) this.settingsFile);
	}

	@Override
    public int getPaddingStart()
    {
        return collapsedPadding((ExtendedFloatingActionButton) this.settingsFile);
	}

	@Override
    public View getRoot()
    {
        return((ShimmerFrameLayout) settingsFile);
	}

	@Override
    public int getWidth()
    {
        return collapsedSize((ExtendedFloatingActionButton) this.settingsFile);
	}

    // The button's collapsed size and padding, as the button computes them (it keeps those
    // methods to its own package): the icon plus the smaller side padding on both sides.
    private static int collapsedSize(final ExtendedFloatingActionButton fab) {
        // Padding start 16, padding end 12 and icon size 24 give min(16, 12) * 2 + 24 = 48, which
        // is used for the width, the height and both sides of the square layout params.
        return Math.min(fab.getPaddingStart(), fab.getPaddingEnd()) * 2 + fab.getIconSize();
    }

    private static int collapsedPadding(final ExtendedFloatingActionButton fab) {
        // Continuing the example, (48 - 24) / 2 = 12, the smaller padding, returned for both start
        // and end.
        return (collapsedSize(fab) - fab.getIconSize()) / 2;
    }

	public SettingsCache(final OnBoardingBinding onBoardingBinding) {
        // The onboarding binding's directory must be a File. The settings file inside it need not
        // exist yet, since loadCachedSettings checks for it.
        this.settingsFile = new File((File)onBoardingBinding.directory, "com.crashlytics.settings.json");
    }
}
