/*
 * Stand-in for the native library DemSupplier behind Experience.NativeInterfaces.DEMSupplierLib.DEMSupplierLib.
 * The terrain grid comes from the text file named by the system property DEMSupplier.File:
 *   ncols nrows minLon minLat lonStep latStep
 * then ncols*nrows heights, rows from north to south. Grid nodes lie at minLon+i*lonStep, minLat+j*latStep.
 * Both calls return rows from north to south.
 */
#include <jni.h>
#include <math.h>
#include <stdio.h>
#include <stdlib.h>

/* tolerance in degrees for a window bound, which reaches the library as a float (exact to about 1.5e-5 degrees near 180) */
#define BOUND_TOLERANCE 1e-4

typedef struct { int iCols, iRows; double dMinLon, dMinLat, dLonStep, dLatStep; float *afH; } DEM;

static void SetHolder(JNIEnv *env, jobject oH, const char *sSig, jvalue v)
{
	jfieldID f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, oH), "value", sSig);
	if (sSig[0] == 'I') (*env)->SetIntField(env, oH, f, v.i);
	else if (sSig[0] == 'D') (*env)->SetDoubleField(env, oH, f, v.d);
	else (*env)->SetObjectField(env, oH, f, v.l);
}

static int SetError(JNIEnv *env, jobject oErr, const char *sMsg)
{
	jvalue v; v.l = (*env)->NewStringUTF(env, sMsg);
	SetHolder(env, oErr, "Ljava/lang/String;", v);
	return 0;
}

static int LoadDEM(JNIEnv *env, DEM *d, jobject oErr)
{
	jclass cSys = (*env)->FindClass(env, "java/lang/System");
	jmethodID m = (*env)->GetStaticMethodID(env, cSys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
	jstring sPath = (jstring)(*env)->CallStaticObjectMethod(env, cSys, m, (*env)->NewStringUTF(env, "DEMSupplier.File"));
	if (sPath == NULL) return SetError(env, oErr, "DEMSupplier.File non impostato");
	const char *p = (*env)->GetStringUTFChars(env, sPath, NULL);
	FILE *f = fopen(p, "r");
	(*env)->ReleaseStringUTFChars(env, sPath, p);
	if (f == NULL) return SetError(env, oErr, "file DEM non trovato");
	int ok = fscanf(f, "%d %d %lf %lf %lf %lf", &d->iCols, &d->iRows, &d->dMinLon, &d->dMinLat, &d->dLonStep, &d->dLatStep) == 6
		&& d->iCols > 0 && d->iRows > 0;
	d->afH = ok ? malloc(sizeof(float) * d->iCols * d->iRows) : NULL;
	for (int i = 0; ok && i < d->iCols * d->iRows; i++) ok = fscanf(f, "%f", &d->afH[i]) == 1;
	fclose(f);
	if (!ok) { free(d->afH); return SetError(env, oErr, "file DEM non valido"); }
	return 1;
}

/* height at node (i from west, j from south) */
static float H(DEM *d, int i, int j) { return d->afH[(d->iRows - 1 - j) * d->iCols + i]; }

static jfloatArray ToJava(JNIEnv *env, float *a, int n)
{
	jfloatArray r = (*env)->NewFloatArray(env, n);
	(*env)->SetFloatArrayRegion(env, r, 0, n, a);
	free(a);
	return r;
}

static void GetWindow(JNIEnv *env, jobject oArea, double *w)
{
	const char *s[4] = { "getLongitudeLeft", "getLatitudeBottom", "getLongitudeRight", "getLatitudeTop" };
	jclass c = (*env)->GetObjectClass(env, oArea);
	for (int k = 0; k < 4; k++) w[k] = (*env)->CallFloatMethod(env, oArea, (*env)->GetMethodID(env, c, s[k], "()F"));
}

JNIEXPORT jfloatArray JNICALL Java_Experience_NativeInterfaces_DEMSupplierLib_DEMSupplierLib_GetNativeDEM(JNIEnv *env, jobject self,
	jobject oArea, jdouble dMaxPixels, jobject oCols, jobject oRows, jobject oMinLon, jobject oMinLat, jobject oLonStep, jobject oLatStep, jobject oErr)
{
	DEM d; double w[4];
	if (!LoadDEM(env, &d, oErr)) return NULL;
	GetWindow(env, oArea, w);
	int i0 = (int)ceil((w[0] - BOUND_TOLERANCE - d.dMinLon) / d.dLonStep), i1 = (int)floor((w[2] + BOUND_TOLERANCE - d.dMinLon) / d.dLonStep);
	int j0 = (int)ceil((w[1] - BOUND_TOLERANCE - d.dMinLat) / d.dLatStep), j1 = (int)floor((w[3] + BOUND_TOLERANCE - d.dMinLat) / d.dLatStep);
	if (i0 < 0) i0 = 0;
	if (j0 < 0) j0 = 0;
	if (i1 >= d.iCols) i1 = d.iCols - 1;
	if (j1 >= d.iRows) j1 = d.iRows - 1;
	if (i1 < i0 || j1 < j0) { free(d.afH); SetError(env, oErr, "finestra fuori dal DEM"); return NULL; }
	/* one node every iStep, so that at most dMaxPixels values are returned */
	int iStep = 1;
	while ((double)((i1 - i0) / iStep + 1) * ((j1 - j0) / iStep + 1) > dMaxPixels && iStep < d.iCols + d.iRows) iStep++;
	int nc = (i1 - i0) / iStep + 1, nr = (j1 - j0) / iStep + 1;
	float *a = malloc(sizeof(float) * nc * nr);
	for (int r = 0; r < nr; r++)
		for (int c = 0; c < nc; c++) a[r * nc + c] = H(&d, i0 + c * iStep, j0 + (nr - 1 - r) * iStep);
	jvalue v;
	v.i = nc; SetHolder(env, oCols, "I", v);
	v.i = nr; SetHolder(env, oRows, "I", v);
	v.d = d.dMinLon + i0 * d.dLonStep; SetHolder(env, oMinLon, "D", v);
	v.d = d.dMinLat + j0 * d.dLatStep; SetHolder(env, oMinLat, "D", v);
	v.d = d.dLonStep * iStep; SetHolder(env, oLonStep, "D", v);
	v.d = d.dLatStep * iStep; SetHolder(env, oLatStep, "D", v);
	free(d.afH);
	return ToJava(env, a, nc * nr);
}

/* nearest node of the DEM at each point of a grid with the given steps, from the window's north-west corner */
JNIEXPORT jfloatArray JNICALL Java_Experience_NativeInterfaces_DEMSupplierLib_DEMSupplierLib_GetDEM(JNIEnv *env, jobject self,
	jobject oArea, jdouble dLonStep, jdouble dLatStep, jobject oCols, jobject oRows, jobject oErr)
{
	DEM d; double w[4];
	if (dLonStep <= 0 || dLatStep <= 0) { SetError(env, oErr, "passo non valido"); return NULL; }
	if (!LoadDEM(env, &d, oErr)) return NULL;
	GetWindow(env, oArea, w);
	int nc = (int)floor((w[2] - w[0] + BOUND_TOLERANCE) / dLonStep) + 1, nr = (int)floor((w[3] - w[1] + BOUND_TOLERANCE) / dLatStep) + 1;
	if (nc < 1 || nr < 1) { free(d.afH); SetError(env, oErr, "finestra non valida"); return NULL; }
	float *a = malloc(sizeof(float) * nc * nr);
	for (int r = 0; r < nr; r++)
		for (int c = 0; c < nc; c++)
		{
			int i = (int)lround((w[0] + c * dLonStep - d.dMinLon) / d.dLonStep), j = (int)lround((w[3] - r * dLatStep - d.dMinLat) / d.dLatStep);
			a[r * nc + c] = (i < 0 || j < 0 || i >= d.iCols || j >= d.iRows) ? -9999.0f : H(&d, i, j);
		}
	jvalue v;
	v.i = nc; SetHolder(env, oCols, "I", v);
	v.i = nr; SetHolder(env, oRows, "I", v);
	free(d.afH);
	return ToJava(env, a, nc * nr);
}
