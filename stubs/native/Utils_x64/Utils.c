/* Stand-in for the native library Utils_x64 behind Experience.NativeInterfaces.Utils: getHostName from gethostname(2). */
#include <jni.h>
#include <unistd.h>

JNIEXPORT jstring JNICALL Java_Experience_NativeInterfaces_Utils_getHostName(JNIEnv *env, jclass cls)
{
	char sName[256];
	if (gethostname(sName, sizeof(sName)) != 0) return NULL;
	sName[sizeof(sName) - 1] = 0;
	return (*env)->NewStringUTF(env, sName);
}
