package run.to.aho.naming;

import java.io.File;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The main plugin class to be used in the desktop.
 */
public class NamingPlugin extends AbstractUIPlugin {

	// The plug-in ID
	public static final String PLUGIN_ID = "run.to.aho.naming";

	// The shared instance.
	private static NamingPlugin plugin;

	/**
	 * The constructor.
	 */
	public NamingPlugin() {
		// The shared instance is set here and cleared in stop(), so getDefault() returns null
		// before construction and after the plug-in is stopped.
		plugin = this;
	}

	/**
	 * This method is called upon plug-in activation
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
	}

	/**
	 * This method is called when the plug-in is stopped
	 */
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance.
	 */
	public static NamingPlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns an image descriptor for the image file at the given plug-in
	 * relative path.
	 * 
	 * @param path
	 *            the path
	 * @return the image descriptor
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}

	/**
	 * Returns the plug-in install path with the working directory's parent removed, or "" if any
	 * step throws.
	 */
	public static String getRelativePath() {
		try {
			// The absolute path of "." ends in "/.", so its parent is the working directory
			// itself. Backslashes become slashes so it can match the URL-style plug-in path.
			String currentPath = new File(".").getAbsoluteFile().getParentFile()
					.toString()
					.replace('\\', '/');
			// On Windows the URL path has a "/" before the drive, e.g. "/C:/eclipse/plugins/x/",
			// which is dropped; on Linux the leading "/" is the root and stays. With a working
			// directory of "C:/eclipse" or "/opt/eclipse", this returns "/plugins/x/".
			String pluginPath = Platform.resolve(
					NamingPlugin.getDefault().getBundle().getEntry("/"))
							.getPath().replaceFirst("^/([A-Za-z]:)", "$1");
			return pluginPath.replace(currentPath, "");
		} catch (Exception e) {
		}
		return "";
	}
}
