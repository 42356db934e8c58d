/*
 * Stand-in for the native library MSGFornitore behind Experience.Lib.Suppliers.Drops.MSG.MSGSupplier_Postgres.
 * The channels come from the text file named by the system property MSGFornitore.File, one block per image:
 *   channel yyyyMMddHHmm calOffset calSlope CFAC LFAC COFF LOFF GEOS(subLon) width height
 * then width*height counts, rows from the top. Count 0 is no data.
 * Radiance = calOffset + calSlope*count; brightness temperature from the radiance with the EUMETSAT
 * central wave numbers of the IR channels; reflectance = pi*radiance/solar irradiance for VIS006, VIS008, IR_016.
 * GEOS2LonLat resamples onto a lon/lat grid of the same size (lon = lonOffset + i*xScale, lat = latOffset - j*yScale)
 * through the CGMS geostationary projection; xOffset/yOffset are the full-disk column and line of the image's first pixel.
 */
#include <jni.h>
#include <math.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define PKG "Experience/Lib/Suppliers/Drops/MSG/"
#define HDR "(Ljava/lang/String;FFIIIILjava/lang/String;II"

typedef struct { char sChan[32], sDate[16], sProj[32]; float fOff, fSlope; int iCfac, iLfac, iCoff, iLoff, iW, iH; } Header;

static FILE *OpenData(JNIEnv *env)
{
	jclass cSys = (*env)->FindClass(env, "java/lang/System");
	jmethodID m = (*env)->GetStaticMethodID(env, cSys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
	jstring sPath = (jstring)(*env)->CallStaticObjectMethod(env, cSys, m, (*env)->NewStringUTF(env, "MSGFornitore.File"));
	if (sPath == NULL) return NULL;
	const char *p = (*env)->GetStringUTFChars(env, sPath, NULL);
	FILE *f = fopen(p, "r");
	(*env)->ReleaseStringUTFChars(env, sPath, p);
	return f;
}

static int ReadHeader(FILE *f, Header *h)
{
	return fscanf(f, "%31s %15s %f %f %d %d %d %d %31s %d %d", h->sChan, h->sDate, &h->fOff, &h->fSlope,
		&h->iCfac, &h->iLfac, &h->iCoff, &h->iLoff, h->sProj, &h->iW, &h->iH) == 11 && h->iW > 0 && h->iH > 0;
}

static jobject NewProduct(JNIEnv *env, const char *sClass, const char *sArr, Header *h, jobject aBuf)
{
	char sSig[128];
	snprintf(sSig, sizeof(sSig), HDR "%s)V", sArr);
	jclass c = (*env)->FindClass(env, sClass);
	jmethodID m = (*env)->GetMethodID(env, c, "<init>", sSig);
	return (*env)->NewObject(env, c, m, (*env)->NewStringUTF(env, h->sChan), h->fOff, h->fSlope, h->iCfac, h->iLfac,
		h->iCoff, h->iLoff, (*env)->NewStringUTF(env, h->sProj), h->iW, h->iH, aBuf);
}

/* header and buffer of a product object; the buffer is the field m_buffer */
static jobject GetHeader(JNIEnv *env, jobject o, Header *h, const char *sArr)
{
	jclass c = (*env)->GetObjectClass(env, o);
	const char *asI[6] = { "m_cfac", "m_lfac", "m_coff", "m_loff", "m_width", "m_height" };
	int *aiI[6] = { &h->iCfac, &h->iLfac, &h->iCoff, &h->iLoff, &h->iW, &h->iH };
	for (int k = 0; k < 6; k++) *aiI[k] = (*env)->GetIntField(env, o, (*env)->GetFieldID(env, c, asI[k], "I"));
	h->fOff = (*env)->GetFloatField(env, o, (*env)->GetFieldID(env, c, "m_calOffset", "F"));
	h->fSlope = (*env)->GetFloatField(env, o, (*env)->GetFieldID(env, c, "m_calSlope", "F"));
	const char *asS[2] = { "m_chanName", "m_projName" };
	char *aS[2] = { h->sChan, h->sProj };
	for (int k = 0; k < 2; k++)
	{
		jstring s = (jstring)(*env)->GetObjectField(env, o, (*env)->GetFieldID(env, c, asS[k], "Ljava/lang/String;"));
		const char *p = (*env)->GetStringUTFChars(env, s, NULL);
		snprintf(aS[k], 32, "%s", p);
		(*env)->ReleaseStringUTFChars(env, s, p);
	}
	return (*env)->GetObjectField(env, o, (*env)->GetFieldID(env, c, "m_buffer", sArr));
}

JNIEXPORT jint JNICALL Java_Experience_Lib_Suppliers_Drops_MSG_MSGSupplier_1Postgres_GetAvailableChannelByDateImpl(JNIEnv *env, jclass cls,
	jstring sBeg, jstring sEnd, jobject oList)
{
	FILE *f = OpenData(env);
	if (f == NULL) return -1;
	const char *b = (*env)->GetStringUTFChars(env, sBeg, NULL), *e = (*env)->GetStringUTFChars(env, sEnd, NULL);
	jclass cEl = (*env)->FindClass(env, PKG "MSGDBBrowserElement");
	jmethodID mNew = (*env)->GetMethodID(env, cEl, "<init>", "(Ljava/lang/String;Ljava/lang/String;)V");
	jmethodID mAdd = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, oList), "add", "(Ljava/lang/Object;)Z");
	Header h; int n = 0, v;
	while (ReadHeader(f, &h))
	{
		if (strcmp(h.sDate, b) >= 0 && strcmp(h.sDate, e) <= 0)
		{
			(*env)->CallBooleanMethod(env, oList, mAdd, (*env)->NewObject(env, cEl, mNew, (*env)->NewStringUTF(env, h.sChan), (*env)->NewStringUTF(env, h.sDate)));
			n++;
		}
		for (int i = 0; i < h.iW * h.iH; i++) if (fscanf(f, "%d", &v) != 1) break;
	}
	fclose(f);
	(*env)->ReleaseStringUTFChars(env, sBeg, b);
	(*env)->ReleaseStringUTFChars(env, sEnd, e);
	return n;
}

JNIEXPORT jobject JNICALL Java_Experience_Lib_Suppliers_Drops_MSG_MSGSupplier_1Postgres_GetPixelCountImpl(JNIEnv *env, jclass cls, jstring sChan, jstring sDate)
{
	FILE *f = OpenData(env);
	if (f == NULL) return NULL;
	const char *c = (*env)->GetStringUTFChars(env, sChan, NULL), *d = (*env)->GetStringUTFChars(env, sDate, NULL);
	Header h; jobject oRet = NULL; int v;
	while (oRet == NULL && ReadHeader(f, &h))
	{
		int bMatch = !strcmp(h.sChan, c) && !strcmp(h.sDate, d), n = h.iW * h.iH;
		short *as = bMatch ? malloc(sizeof(short) * n) : NULL;
		for (int i = 0; i < n && fscanf(f, "%d", &v) == 1; i++) if (as) as[i] = (short)v;
		if (as)
		{
			jshortArray a = (*env)->NewShortArray(env, n);
			(*env)->SetShortArrayRegion(env, a, 0, n, as);
			free(as);
			oRet = NewProduct(env, PKG "MSGPixelCount", "[S", &h, a);
		}
	}
	fclose(f);
	(*env)->ReleaseStringUTFChars(env, sChan, c);
	(*env)->ReleaseStringUTFChars(env, sDate, d);
	return oRet;
}

/* 0 radiance, 1 brightness, 2 reflectance */
static jobject Derive(JNIEnv *env, jobject oFrom, int iKind)
{
	static const char *asIR[] = { "IR_039", "WV_062", "WV_073", "IR_087", "IR_097", "IR_108", "IR_120", "IR_134" };
	static const double adNu[] = { 2568.832, 1600.548, 1360.330, 1148.620, 1035.289, 931.700, 836.445, 751.792 };
	static const double adA[] = { 0.9954, 0.9963, 0.9991, 0.9996, 0.9999, 0.9983, 0.9988, 0.9981 };
	static const double adB[] = { 3.438, 2.185, 0.470, 0.179, 0.056, 0.640, 0.408, 0.561 };
	static const char *asVIS[] = { "VIS006", "VIS008", "IR_016" };
	static const double adF0[] = { 65.2296, 73.0127, 62.3879 };
	static const char *asClass[] = { PKG "MSGProductRadiance", PKG "MSGProductBrightness", PKG "MSGProductReflectance" };
	if (oFrom == NULL) return NULL;
	Header h;
	jshortArray aIn = (jshortArray)GetHeader(env, oFrom, &h, "[S");
	int k = -1;
	if (iKind == 1) for (int i = 0; i < 8; i++) if (!strcmp(h.sChan, asIR[i])) k = i;
	if (iKind == 2) for (int i = 0; i < 3; i++) if (!strcmp(h.sChan, asVIS[i])) k = i;
	if (iKind > 0 && k < 0) return NULL;
	int n = h.iW * h.iH;
	jshort *as = (*env)->GetShortArrayElements(env, aIn, NULL);
	float *af = malloc(sizeof(float) * n);
	for (int i = 0; i < n; i++)
	{
		double r = h.fOff + h.fSlope * as[i];
		if (as[i] == 0) af[i] = NAN;
		else if (iKind == 0) af[i] = (float)r;
		else if (iKind == 1) af[i] = r > 0 ? (float)((1.43877 * adNu[k] / log(1.19104e-5 * pow(adNu[k], 3) / r + 1) - adB[k]) / adA[k]) : NAN;
		else af[i] = (float)(M_PI * r / adF0[k]);
	}
	(*env)->ReleaseShortArrayElements(env, aIn, as, JNI_ABORT);
	jfloatArray a = (*env)->NewFloatArray(env, n);
	(*env)->SetFloatArrayRegion(env, a, 0, n, af);
	free(af);
	return NewProduct(env, asClass[iKind], "[F", &h, a);
}

JNIEXPORT jobject JNICALL Java_Experience_Lib_Suppliers_Drops_MSG_MSGSupplier_1Postgres_GetRadianceImpl(JNIEnv *env, jclass cls, jobject o) { return Derive(env, o, 0); }
JNIEXPORT jobject JNICALL Java_Experience_Lib_Suppliers_Drops_MSG_MSGSupplier_1Postgres_GetBrightnessImpl(JNIEnv *env, jclass cls, jobject o) { return Derive(env, o, 1); }
JNIEXPORT jobject JNICALL Java_Experience_Lib_Suppliers_Drops_MSG_MSGSupplier_1Postgres_GetReflectanceImpl(JNIEnv *env, jclass cls, jobject o) { return Derive(env, o, 2); }

/* index in the image of the pixel seen at lon/lat (degrees), or -1 when outside the image or the visible disk */
static int GeosIndex(Header *h, double dLon, double dLat, double dXOff, double dYOff)
{
	double dSub = 0, D2R = M_PI / 180;
	sscanf(h->sProj, "GEOS(%lf)", &dSub);
	double clat = atan(0.993243 * tan(dLat * D2R)), dl = (dLon - dSub) * D2R;
	double rl = 6356.7523 / sqrt(1 - 0.00675701 * cos(clat) * cos(clat));
	double r1 = 42164 - rl * cos(clat) * cos(dl), r2 = -rl * cos(clat) * sin(dl), r3 = rl * sin(clat);
	if (42164 * rl * cos(clat) * cos(dl) - rl * rl <= 0) return -1;
	double rn = sqrt(r1 * r1 + r2 * r2 + r3 * r3);
	double x = atan(-r2 / r1) / D2R, y = asin(-r3 / rn) / D2R;
	int c = (int)lround(h->iCoff + x * h->iCfac / 65536.0 - dXOff), l = (int)lround(h->iLoff + y * h->iLfac / 65536.0 - dYOff);
	return (c < 0 || l < 0 || c >= h->iW || l >= h->iH) ? -1 : l * h->iW + c;
}

static jobject Reproject(JNIEnv *env, jobject oSrc, int bCounts, jfloat fXOff, jfloat fYOff, jfloat fXScale, jfloat fYScale, jfloat fLonOff, jfloat fLatOff)
{
	if (oSrc == NULL) return NULL;
	Header h;
	jarray aIn = (jarray)GetHeader(env, oSrc, &h, bCounts ? "[S" : "[F");
	int n = h.iW * h.iH;
	void *pIn = (*env)->GetPrimitiveArrayCritical(env, aIn, NULL);
	void *pOut = malloc((bCounts ? sizeof(short) : sizeof(float)) * n);
	for (int j = 0; j < h.iH; j++)
		for (int i = 0; i < h.iW; i++)
		{
			int k = GeosIndex(&h, fLonOff + i * fXScale, fLatOff - j * fYScale, fXOff, fYOff);
			if (bCounts) ((short *)pOut)[j * h.iW + i] = k < 0 ? 0 : ((short *)pIn)[k];
			else ((float *)pOut)[j * h.iW + i] = k < 0 ? NAN : ((float *)pIn)[k];
		}
	(*env)->ReleasePrimitiveArrayCritical(env, aIn, pIn, JNI_ABORT);
	jarray aOut;
	if (bCounts) { aOut = (*env)->NewShortArray(env, n); (*env)->SetShortArrayRegion(env, aOut, 0, n, pOut); }
	else { aOut = (*env)->NewFloatArray(env, n); (*env)->SetFloatArrayRegion(env, aOut, 0, n, pOut); }
	free(pOut);
	snprintf(h.sProj, sizeof(h.sProj), "LATLON");
	char sClass[128];
	jclass c = (*env)->GetObjectClass(env, oSrc);
	jstring sName = (jstring)(*env)->CallObjectMethod(env, c, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, c), "getName", "()Ljava/lang/String;"));
	const char *p = (*env)->GetStringUTFChars(env, sName, NULL);
	snprintf(sClass, sizeof(sClass), "%s", p);
	(*env)->ReleaseStringUTFChars(env, sName, p);
	for (char *q = sClass; *q; q++) if (*q == '.') *q = '/';
	return NewProduct(env, sClass, bCounts ? "[S" : "[F", &h, aOut);
}

JNIEXPORT jobject JNICALL Java_Experience_Lib_Suppliers_Drops_MSG_MSGSupplier_1Postgres_GEOS2LonLat__LExperience_Lib_Suppliers_Drops_MSG_MSGDerivedProduct_2FFFFFF(JNIEnv *env, jclass cls,
	jobject o, jfloat a, jfloat b, jfloat c, jfloat d, jfloat e, jfloat f) { return Reproject(env, o, 0, a, b, c, d, e, f); }

JNIEXPORT jobject JNICALL Java_Experience_Lib_Suppliers_Drops_MSG_MSGSupplier_1Postgres_GEOS2LonLat__LExperience_Lib_Suppliers_Drops_MSG_MSGPixelCount_2FFFFFF(JNIEnv *env, jclass cls,
	jobject o, jfloat a, jfloat b, jfloat c, jfloat d, jfloat e, jfloat f) { return Reproject(env, o, 1, a, b, c, d, e, f); }
