// Stand-in for the support library's ActivityCompat, which arouter-api calls to start screens (Jetifier,
// which would point it at androidx, does not run in this build): androidx's class under the old name.
package android.support.v4.app;

public class ActivityCompat extends androidx.core.app.ActivityCompat {
}
