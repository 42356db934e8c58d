/*
 * Stand-in for libInterpolator_Thiessen_IQD, the rain map interpolator behind
 * Experience.NativeInterfaces.Interpolator.Interpolator_Thiessen_IQD.Interpolate_RainMap.
 * Each station's value is the sum (class 2, rain) or the mean (other classes) of its valid samples
 * (> -9998) in (tBegin, tEnd]; a station without one is not valid. A cell (row 0 at the north,
 * centres at half steps) takes the inverse-quadratic-distance mean of the valid stations within
 * fRadius km, else the value of the nearest valid station (Thiessen), else fUndef. With
 * bKeepSensorMatrix the sensor matrix holds per cell the sensor id of the nearest valid station
 * (-1: none). The station post-filter flag is not applied.
 */
#include <jni.h>
#include <math.h>
#include <stdlib.h>

static void setInt(JNIEnv *e, jobject h, int v) {
	(*e)->SetIntField(e, h, (*e)->GetFieldID(e, (*e)->GetObjectClass(e, h), "value", "I"), v);
}

JNIEXPORT jfloatArray JNICALL Java_Experience_NativeInterfaces_Interpolator_Interpolator_1Thiessen_1IQD_Interpolate_1RainMap(
		JNIEnv *e, jobject me, jint cls, jobjectArray aoStations, jintArray aiSensorId, jint tBegin, jint tEnd,
		jintArray aStart, jintArray aStep, jobjectArray a2fData, jfloat lonL, jfloat latB, jfloat lonR, jfloat latT,
		jfloat latStep, jfloat lonStep, jfloat radius, jobject oDimX, jobject oDimY, jobject oNumValid,
		jobject oNumTotal, jfloat undef, jboolean bFilter, jobject oMatrix, jboolean bKeepMatrix) {
	int n = (*e)->GetArrayLength(e, aiSensorId), nValid = 0;
	int dimX = (int)((lonR - lonL) / lonStep + 0.5f), dimY = (int)((latT - latB) / latStep + 0.5f);
	float *lat = malloc(sizeof(float) * (n + 1)), *lon = malloc(sizeof(float) * (n + 1)), *val = malloc(sizeof(float) * (n + 1));
	int *ok = calloc(n + 1, sizeof(int));
	jint *ids = (*e)->GetIntArrayElements(e, aiSensorId, 0);
	jint *start = (*e)->GetIntArrayElements(e, aStart, 0), *step = (*e)->GetIntArrayElements(e, aStep, 0);
	for (int i = 0; i < n; i++) {
		jobject st = (*e)->GetObjectArrayElement(e, aoStations, i);
		jclass c = (*e)->GetObjectClass(e, st);
		lat[i] = (*e)->GetFloatField(e, st, (*e)->GetFieldID(e, c, "m_fLat", "F"));
		lon[i] = (*e)->GetFloatField(e, st, (*e)->GetFieldID(e, c, "m_fLon", "F"));
		jfloatArray a = (*e)->GetObjectArrayElement(e, a2fData, i);
		int m = a ? (*e)->GetArrayLength(e, a) : 0, k = 0;
		jfloat *v = a ? (*e)->GetFloatArrayElements(e, a, 0) : NULL;
		double sum = 0;
		for (int j = 0; j < m; j++) {
			int t = start[i] + j * step[i];
			if (t > tBegin && t <= tEnd && v[j] > -9998) { sum += v[j]; k++; }
		}
		if (a) (*e)->ReleaseFloatArrayElements(e, a, v, JNI_ABORT);
		if (k) { ok[i] = 1; nValid++; val[i] = cls == 2 ? sum : sum / k; }
	}
	jfloatArray r = (*e)->NewFloatArray(e, dimX * dimY);
	jfloat *g = (*e)->GetFloatArrayElements(e, r, 0);
	jint *mat = malloc(sizeof(jint) * (dimX * dimY + 1));
	for (int y = 0; y < dimY; y++)
		for (int x = 0; x < dimX; x++) {
			double cLon = lonL + (x + 0.5) * lonStep, cLat = latT - (y + 0.5) * latStep;
			double sw = 0, swv = 0, dMin = 1e30;
			int iNear = -1, iExact = -1;
			for (int i = 0; i < n; i++) {
				if (!ok[i]) continue;
				double dx = (lon[i] - cLon) * cos(cLat * M_PI / 180) * 111.195, dy = (lat[i] - cLat) * 111.195;
				double d = sqrt(dx * dx + dy * dy);
				if (d < dMin) { dMin = d; iNear = i; }
				if (d < 1e-6) iExact = i;
				else if (d <= radius) { sw += 1 / (d * d); swv += val[i] / (d * d); }
			}
			g[y * dimX + x] = iNear < 0 ? undef : iExact >= 0 ? val[iExact] : sw > 0 ? swv / sw : val[iNear];
			mat[y * dimX + x] = iNear < 0 ? -1 : ids[iNear];
		}
	(*e)->ReleaseFloatArrayElements(e, r, g, 0);
	if (bKeepMatrix) {
		jintArray m = (*e)->NewIntArray(e, dimX * dimY);
		(*e)->SetIntArrayRegion(e, m, 0, dimX * dimY, mat);
		(*e)->SetObjectField(e, oMatrix, (*e)->GetFieldID(e, (*e)->GetObjectClass(e, oMatrix), "value", "[I"), m);
	}
	(*e)->ReleaseIntArrayElements(e, aiSensorId, ids, JNI_ABORT);
	(*e)->ReleaseIntArrayElements(e, aStart, start, JNI_ABORT);
	(*e)->ReleaseIntArrayElements(e, aStep, step, JNI_ABORT);
	setInt(e, oDimX, dimX); setInt(e, oDimY, dimY); setInt(e, oNumValid, nValid); setInt(e, oNumTotal, n);
	free(lat); free(lon); free(val); free(ok); free(mat);
	return r;
}
