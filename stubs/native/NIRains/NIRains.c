/*
 * Stand-in for the native library NIRains behind Experience.NativeInterfaces.Rains.NIRains (observed rain maps).
 * InitPiogge reads the station data file named by the system property NIRains.File (default
 * stubs/data/stations.txt; format at its top: STATION, SENSOR, DATA, VALUES lines, times UTC) and keeps
 * the rain sensors (class 2) of the stations inside the window; it returns their number.
 * LeggiPiogge cuts the window in (lonE-lonW)/stepLon x (latN-latS)/stepLat cells, row 0 at the north, and sums
 * each sensor's valid samples (value > -9998) timed in (dt1, dt2]; with the filter flag a sample over the
 * hourly rainfall filter is left out. A cell is the inverse-square-distance mean of the sensors with data
 * within the radius of its centre (one at the centre itself gives its own sum); none: the undefined value.
 */
#include <jni.h>
#include <math.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

typedef struct { int iId; double dLat, dLon; } Station;
typedef struct { int iId, iStation, iClass; time_t tStart; int iStep, iNum; float *afV; } Sensor;

static int s_iLatS, s_iLonW, s_iLatN, s_iLonE, s_iNumSt, s_iNumSe;
static Station *s_aSt;
static Sensor *s_aSe;
static float s_fUndef = -9998, s_fFilter = 1e30f;

static time_t ParseDate(const char *s)
{
	struct tm t;
	memset(&t, 0, sizeof t);
	if (strlen(s) < 12 || sscanf(s, "%4d%2d%2d%2d%2d", &t.tm_year, &t.tm_mon, &t.tm_mday, &t.tm_hour, &t.tm_min) != 5) return (time_t)-1;
	t.tm_year -= 1900; t.tm_mon -= 1;
	return timegm(&t);
}

static int Split(char *sLine, char **as, int iMax)
{
	int n = 0;
	char *p = sLine;
	while (p != NULL && n < iMax) as[n++] = strsep(&p, ";");
	return n;
}

static Sensor *FindSensor(int iId)
{
	for (int i = 0; i < s_iNumSe; i++) if (s_aSe[i].iId == iId) return &s_aSe[i];
	return NULL;
}

static void Clear(void)
{
	for (int i = 0; i < s_iNumSe; i++) free(s_aSe[i].afV);
	free(s_aSt); free(s_aSe);
	s_aSt = NULL; s_aSe = NULL; s_iNumSt = s_iNumSe = 0;
}

JNIEXPORT jint JNICALL Java_Experience_NativeInterfaces_Rains_NIRains_InitPiogge(JNIEnv *env, jobject o, jint iLatS, jint iLonW, jint iLatN, jint iLonE)
{
	jclass cSys = (*env)->FindClass(env, "java/lang/System");
	jmethodID m = (*env)->GetStaticMethodID(env, cSys, "getProperty", "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
	jstring sPath = (jstring)(*env)->CallStaticObjectMethod(env, cSys, m, (*env)->NewStringUTF(env, "NIRains.File"), (*env)->NewStringUTF(env, "stubs/data/stations.txt"));
	const char *p = (*env)->GetStringUTFChars(env, sPath, NULL);
	FILE *f = fopen(p, "r");
	(*env)->ReleaseStringUTFChars(env, sPath, p);
	if (f == NULL || iLatN <= iLatS || iLonE <= iLonW) { if (f) fclose(f); return -1; }
	Clear();
	s_iLatS = iLatS; s_iLonW = iLonW; s_iLatN = iLatN; s_iLonE = iLonE;
	char *sLine = NULL, *a[16];
	size_t iSize = 0;
	while (getline(&sLine, &iSize, f) >= 0)
	{
		sLine[strcspn(sLine, "\r\n")] = 0;
		if (sLine[0] == '#' || sLine[0] == 0) continue;
		int n = Split(sLine, a, 16);
		if (!strcmp(a[0], "VALUES") && n >= 4) { s_fUndef = strtof(a[2], NULL); s_fFilter = strtof(a[3], NULL); }
		else if (!strcmp(a[0], "STATION") && n >= 12)
		{
			s_aSt = realloc(s_aSt, (s_iNumSt + 1) * sizeof(Station));
			s_aSt[s_iNumSt++] = (Station){ atoi(a[1]), atof(a[10]), atof(a[11]) };
		}
		else if (!strcmp(a[0], "SENSOR") && n >= 6)
		{
			s_aSe = realloc(s_aSe, (s_iNumSe + 1) * sizeof(Sensor));
			s_aSe[s_iNumSe++] = (Sensor){ atoi(a[1]), atoi(a[4]), atoi(a[5]), 0, 0, 0, NULL };
		}
		else if (!strcmp(a[0], "DATA") && n >= 5)
		{
			Sensor *s = FindSensor(atoi(a[1]));
			if (s == NULL) continue;
			s->tStart = ParseDate(a[2]); s->iStep = atoi(a[3]);
			for (char *v = a[4], *t; v != NULL; )
			{
				t = strsep(&v, ",");
				s->afV = realloc(s->afV, (s->iNum + 1) * sizeof(float));
				s->afV[s->iNum++] = strtof(t, NULL);
			}
		}
	}
	free(sLine);
	fclose(f);
	// Restano i pluviometri delle stazioni nella finestra, con la loro posizione
	int k = 0;
	for (int i = 0; i < s_iNumSe; i++)
	{
		Sensor s = s_aSe[i];
		int iKeep = 0;
		for (int j = 0; j < s_iNumSt && s.iClass == 2 && !iKeep; j++)
			if (s_aSt[j].iId == s.iStation && s_aSt[j].dLat * 1e4 >= iLatS && s_aSt[j].dLat * 1e4 <= iLatN
				&& s_aSt[j].dLon * 1e4 >= iLonW && s_aSt[j].dLon * 1e4 <= iLonE) { s.iStation = j; iKeep = 1; }
		if (iKeep) s_aSe[k++] = s; else free(s.afV);
	}
	s_iNumSe = k;
	return k;
}

JNIEXPORT jint JNICALL Java_Experience_NativeInterfaces_Rains_NIRains_LeggiPiogge(JNIEnv *env, jobject o, jstring sDt1, jstring sDt2,
	jint iRaggio, jint iStepLon, jint iStepLat, jint iFiltro, jfloatArray afBuff, jintArray aiLen)
{
	if (iStepLon <= 0 || iStepLat <= 0 || s_iLonE <= s_iLonW) return -1;
	const char *p1 = (*env)->GetStringUTFChars(env, sDt1, NULL), *p2 = (*env)->GetStringUTFChars(env, sDt2, NULL);
	time_t t1 = ParseDate(p1), t2 = ParseDate(p2);
	(*env)->ReleaseStringUTFChars(env, sDt1, p1);
	(*env)->ReleaseStringUTFChars(env, sDt2, p2);
	int iDimX = (s_iLonE - s_iLonW) / iStepLon, iDimY = (s_iLatN - s_iLatS) / iStepLat;
	jint iLen;
	(*env)->GetIntArrayRegion(env, aiLen, 0, 1, &iLen);
	if (t1 == (time_t)-1 || t2 == (time_t)-1 || iLen < iDimX * iDimY || (*env)->GetArrayLength(env, afBuff) < iDimX * iDimY) return -1;
	// Cumulata di ciascun sensore sul periodo (NAN = nessun dato valido)
	double *adSum = malloc((s_iNumSe + 1) * sizeof(double));
	int iValid = 0;
	for (int i = 0; i < s_iNumSe; i++)
	{
		Sensor *s = &s_aSe[i];
		adSum[i] = NAN;
		for (int k = 0; k < s->iNum; k++)
		{
			time_t t = s->tStart + (time_t)k * s->iStep;
			if (t <= t1 || t > t2 || s->afV[k] <= -9998 || (iFiltro != 0 && s->afV[k] > s_fFilter)) continue;
			adSum[i] = isnan(adSum[i]) ? s->afV[k] : adSum[i] + s->afV[k];
		}
		if (!isnan(adSum[i])) iValid++;
	}
	float *af = malloc((size_t)iDimX * iDimY * sizeof(float) + 1);
	for (int r = 0; r < iDimY; r++)
		for (int c = 0; c < iDimX; c++)
		{
			double dLon = s_iLonW + (c + 0.5) * iStepLon, dLat = s_iLatN - (r + 0.5) * iStepLat, dW = 0, dV = 0;
			int iAt = -1;
			for (int i = 0; i < s_iNumSe && iAt < 0; i++)
			{
				if (isnan(adSum[i])) continue;
				double dx = s_aSt[s_aSe[i].iStation].dLon * 1e4 - dLon, dy = s_aSt[s_aSe[i].iStation].dLat * 1e4 - dLat, d2 = dx * dx + dy * dy;
				if (d2 == 0) iAt = i;
				else if (d2 <= (double)iRaggio * iRaggio) { dW += 1 / d2; dV += adSum[i] / d2; }
			}
			af[r * iDimX + c] = iAt >= 0 ? (float)adSum[iAt] : dW > 0 ? (float)(dV / dW) : s_fUndef;
		}
	(*env)->SetFloatArrayRegion(env, afBuff, 0, iDimX * iDimY, af);
	iLen = iDimX * iDimY;
	(*env)->SetIntArrayRegion(env, aiLen, 0, 1, &iLen);
	free(af); free(adSum);
	return iValid;
}
