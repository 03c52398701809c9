// Stand-in for AndroidX Activity Result's ActivityResultCallback: receives the result of a launched request.
package activityresult;

public interface ResultCallback {
    void onPermissionsResult(Object result);
}
