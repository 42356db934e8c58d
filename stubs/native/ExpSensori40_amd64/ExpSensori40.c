/*
 * Stand-in for libExpSensori40_amd64, the native station database library ("ExpSensori 4.0")
 * behind Experience.NativeInterfaces.StationLibDrops4.StationLibDrops4. Only the natives that the
 * merged station view reaches are here.
 *
 * Each StationLibDrops4 instance reads the station data file named by its m_spathAnag (key
 * pathAnag of expSens.conf for CF, expSens40.conf for DROPS4), in the format of
 * stubs/data/stations.txt (see its header): of the STATION, SENSOR and DATA lines it takes those
 * whose db equals the instance's m_iIDDB (1 CF, 2 DROPS4) and answers with the ids inside that
 * db (origStationId, origSensorId); a DATA line follows its SENSOR line. The file is read again
 * at every call.
 * Not applied: FilterData filters. bNoObservationData gives the time grid with every value
 * missing. The _AT variant reports as missing the samples after its time (data known at that time).
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <sys/stat.h>

#define MAXS 512
typedef struct { int id, orig, sup, alt; float lat, lon; char *f[6], *raggr; } Station;
typedef struct { int id, orig, st, cls; char *descr, *unit; int start, step, n; float *v; } Sensor;
typedef struct {
	char *buf; int nSt, nSe, nSup; float nodata, undef, hourly;
	Station st[MAXS]; Sensor se[MAXS]; int supId[MAXS]; char *supName[MAXS];
} Db;

static int utc(const char *s) {
	struct tm t; memset(&t, 0, sizeof t);
	if (sscanf(s, "%4d%2d%2d%2d%2d", &t.tm_year, &t.tm_mon, &t.tm_mday, &t.tm_hour, &t.tm_min) != 5) return 0;
	t.tm_year -= 1900; t.tm_mon -= 1;
	return (int)timegm(&t);
}
/* the Java side's date strings are in the JVM's local zone, as ExpDate parses them */
static int local(JNIEnv *e, jstring js) {
	const char *s = (*e)->GetStringUTFChars(e, js, 0);
	struct tm t; memset(&t, 0, sizeof t); t.tm_isdst = -1;
	sscanf(s, "%4d%2d%2d%2d%2d", &t.tm_year, &t.tm_mon, &t.tm_mday, &t.tm_hour, &t.tm_min);
	(*e)->ReleaseStringUTFChars(e, js, s);
	t.tm_year -= 1900; t.tm_mon -= 1;
	return (int)mktime(&t);
}
static void fail(JNIEnv *e, const char *m) {
	(*e)->ThrowNew(e, (*e)->FindClass(e, "Experience/Lib/Exceptions/ExpException"), m);
}
static char *path(JNIEnv *e, jobject me, char *out, int len) {
	jclass c = (*e)->GetObjectClass(e, me);
	jstring js = (*e)->GetObjectField(e, me, (*e)->GetFieldID(e, c, "m_spathAnag", "Ljava/lang/String;"));
	out[0] = 0;
	if (js) { const char *s = (*e)->GetStringUTFChars(e, js, 0); snprintf(out, len, "%s", s); (*e)->ReleaseStringUTFChars(e, js, s); }
	return out;
}
static void freeDb(Db *d) { for (int i = 0; i < d->nSe; i++) free(d->se[i].v); free(d->buf); free(d); }

/* reads this instance's database; NULL with a pending ExpException when it can't */
static Db *load(JNIEnv *e, jobject me) {
	char p[1024], msg[1200];
	int iDB = (*e)->GetIntField(e, me, (*e)->GetFieldID(e, (*e)->GetObjectClass(e, me), "m_iIDDB", "I"));
	FILE *fp = fopen(path(e, me, p, sizeof p), "rb");
	if (!fp) { snprintf(msg, sizeof msg, "cannot read station data file '%s'", p); fail(e, msg); return NULL; }
	Db *d = calloc(1, sizeof(Db));
	fseek(fp, 0, SEEK_END); long n = ftell(fp); fseek(fp, 0, SEEK_SET);
	d->buf = malloc(n + 1); n = fread(d->buf, 1, n, fp); d->buf[n] = 0; fclose(fp);
	d->nodata = -9998; d->undef = -9999;
	char *line, *rest = d->buf;
	while ((line = strsep(&rest, "\n"))) {
		char *f[20]; int k = 0; char *r = line;
		line[strcspn(line, "\r")] = 0;
		if (line[0] == '#' || !line[0]) continue;
		while (k < 20 && (f[k] = strsep(&r, ";"))) k++;
		if (!strcmp(f[0], "VALUES") && k >= 4) {
			d->nodata = atof(f[1]); d->undef = atof(f[2]); d->hourly = atof(f[3]);
		} else if (!strcmp(f[0], "SUPPLIER") && k >= 3 && d->nSup < MAXS) {
			d->supId[d->nSup] = atoi(f[1]); d->supName[d->nSup++] = f[2];
		} else if (!strcmp(f[0], "STATION") && k >= 15 && atoi(f[2]) == iDB && d->nSt < MAXS) {
			Station *s = &d->st[d->nSt++];
			s->id = atoi(f[1]); s->orig = atoi(f[3]);
			for (int j = 0; j < 6; j++) s->f[j] = f[4 + j];
			s->lat = atof(f[10]); s->lon = atof(f[11]); s->alt = atoi(f[12]); s->sup = atoi(f[13]); s->raggr = f[14];
		} else if (!strcmp(f[0], "SENSOR") && k >= 8 && atoi(f[2]) == iDB && d->nSe < MAXS) {
			Sensor *s = &d->se[d->nSe++];
			s->id = atoi(f[1]); s->orig = atoi(f[3]); s->st = atoi(f[4]); s->cls = atoi(f[5]);
			s->descr = f[6]; s->unit = f[7]; s->step = 3600;
		} else if (!strcmp(f[0], "DATA") && k >= 5) {
			for (int i = 0; i < d->nSe; i++) if (d->se[i].id == atoi(f[1])) {
				Sensor *s = &d->se[i]; char *v, *vr = f[4];
				s->start = utc(f[2]); s->step = atoi(f[3]);
				s->v = malloc(sizeof(float) * (strlen(f[4]) / 2 + 2)); s->n = 0;
				while ((v = strsep(&vr, ","))) s->v[s->n++] = atof(v);
			}
		}
	}
	return d;
}
static Station *stationById(Db *d, int id, int orig) {
	for (int i = 0; i < d->nSt; i++) if (orig ? d->st[i].orig == id : d->st[i].id == id) return &d->st[i];
	return NULL;
}
static int inList(JNIEnv *e, jintArray a, int v) {
	int n = (*e)->GetArrayLength(e, a), r = n == 0;
	jint *p = (*e)->GetIntArrayElements(e, a, 0);
	for (int i = 0; i < n && !r; i++) r = p[i] == v;
	(*e)->ReleaseIntArrayElements(e, a, p, JNI_ABORT);
	return r;
}
static jstring str(JNIEnv *e, const char *s) { return (*e)->NewStringUTF(e, s); }
static jobject sensorAnag(JNIEnv *e, Sensor *s) {
	jclass c = (*e)->FindClass(e, "Experience/Corba/StructuresDefinition/SensorAnag");
	return (*e)->NewObject(e, c, (*e)->GetMethodID(e, c, "<init>", "(IILjava/lang/String;Ljava/lang/String;)V"),
		s->cls, s->orig, str(e, s->descr), str(e, s->unit));
}
static void fillStation(JNIEnv *e, jobject o, Station *s) {
	static const char *n[] = {"m_sName", "m_sCode", "m_sCity", "m_sDistrict", "m_sRegion", "m_sNation"};
	jclass c = (*e)->GetObjectClass(e, o);
	for (int j = 0; j < 6; j++) (*e)->SetObjectField(e, o, (*e)->GetFieldID(e, c, n[j], "Ljava/lang/String;"), str(e, s->f[j]));
	(*e)->SetFloatField(e, o, (*e)->GetFieldID(e, c, "m_fLat", "F"), s->lat);
	(*e)->SetFloatField(e, o, (*e)->GetFieldID(e, c, "m_fLon", "F"), s->lon);
	(*e)->SetIntField(e, o, (*e)->GetFieldID(e, c, "m_iAltitude", "I"), s->alt);
	(*e)->SetIntField(e, o, (*e)->GetFieldID(e, c, "m_iStationId", "I"), s->orig);
}

JNIEXPORT void JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_staticNativeInit(JNIEnv *e, jclass c) {
	tzset();
}

/* stations in the window (-9999 in all four bounds: none), of the suppliers (empty: all) and
 * group (""), that have sensors of the classes (empty: all), with those sensors */
static jobjectArray stations(JNIEnv *e, jobject me, jfloat lonL, jfloat latB, jfloat lonR, jfloat latT,
		jintArray sup, jintArray cls, jstring raggr) {
	Db *d = load(e, me);
	if (!d) return NULL;
	const char *g = (*e)->GetStringUTFChars(e, raggr, 0);
	int win = !(lonL == -9999 && latB == -9999 && lonR == -9999 && latT == -9999), nOut = 0;
	jclass cEx = (*e)->FindClass(e, "Experience/Corba/StructuresDefinition/StationAnagEx");
	jclass cSe = (*e)->FindClass(e, "Experience/Corba/StructuresDefinition/SensorAnag");
	jobject out[MAXS];
	for (int i = 0; i < d->nSt; i++) {
		Station *s = &d->st[i];
		if ((win && (s->lon < lonL || s->lon > lonR || s->lat < latB || s->lat > latT))
				|| !inList(e, sup, s->sup) || (g[0] && strcmp(g, s->raggr))) continue;
		int idx[MAXS], n = 0;
		for (int j = 0; j < d->nSe; j++) if (d->se[j].st == s->id && inList(e, cls, d->se[j].cls)) idx[n++] = j;
		if (n == 0 && (*e)->GetArrayLength(e, cls) > 0) continue;
		jobjectArray aSe = (*e)->NewObjectArray(e, n, cSe, NULL);
		for (int j = 0; j < n; j++) (*e)->SetObjectArrayElement(e, aSe, j, sensorAnag(e, &d->se[idx[j]]));
		jobject o = (*e)->AllocObject(e, cEx);
		fillStation(e, o, s);
		(*e)->SetObjectField(e, o, (*e)->GetFieldID(e, cEx, "m_arrSensorsAnag", "[LExperience/Corba/StructuresDefinition/SensorAnag;"), aSe);
		out[nOut++] = o;
	}
	(*e)->ReleaseStringUTFChars(e, raggr, g);
	freeDb(d);
	jobjectArray r = (*e)->NewObjectArray(e, nOut, cEx, NULL);
	for (int i = 0; i < nOut; i++) (*e)->SetObjectArrayElement(e, r, i, out[i]);
	return r;
}
JNIEXPORT jobjectArray JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_GetStationsEx2(JNIEnv *e, jobject me,
		jfloat lonL, jfloat latB, jfloat lonR, jfloat latT, jintArray sup, jintArray cls, jstring raggr, jobjectArray filters) {
	return stations(e, me, lonL, latB, lonR, latT, sup, cls, raggr);
}
JNIEXPORT jobjectArray JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_GetStationsEx(JNIEnv *e, jobject me,
		jfloat lonL, jfloat latB, jfloat lonR, jfloat latT, jintArray sup, jintArray cls, jstring raggr) {
	return stations(e, me, lonL, latB, lonR, latT, sup, cls, raggr);
}

JNIEXPORT jobjectArray JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_GetSensorList(JNIEnv *e, jobject me, jintArray ids) {
	Db *d = load(e, me);
	if (!d) return NULL;
	int n = (*e)->GetArrayLength(e, ids);
	jint *p = (*e)->GetIntArrayElements(e, ids, 0);
	jclass cSe = (*e)->FindClass(e, "Experience/Corba/StructuresDefinition/SensorAnag");
	jobjectArray r = (*e)->NewObjectArray(e, n, (*e)->FindClass(e, "[LExperience/Corba/StructuresDefinition/SensorAnag;"), NULL);
	for (int i = 0; i < n; i++) {
		Station *s = stationById(d, p[i], 1);
		int idx[MAXS], m = 0;
		for (int j = 0; s && j < d->nSe; j++) if (d->se[j].st == s->id) idx[m++] = j;
		jobjectArray a = (*e)->NewObjectArray(e, m, cSe, NULL);
		for (int j = 0; j < m; j++) (*e)->SetObjectArrayElement(e, a, j, sensorAnag(e, &d->se[idx[j]]));
		(*e)->SetObjectArrayElement(e, r, i, a);
	}
	(*e)->ReleaseIntArrayElements(e, ids, p, JNI_ABORT);
	freeDb(d);
	return r;
}

static void fill(JNIEnv *e, jobject me, jobject o, int byName) {
	Db *d = load(e, me);
	if (!d) return;
	jclass c = (*e)->GetObjectClass(e, o);
	Station *s = NULL;
	char msg[300];
	if (byName) {
		jstring js = (*e)->GetObjectField(e, o, (*e)->GetFieldID(e, c, "m_sName", "Ljava/lang/String;"));
		const char *n = js ? (*e)->GetStringUTFChars(e, js, 0) : "";
		for (int i = 0; i < d->nSt && !s; i++) if (!strcmp(d->st[i].f[0], n)) s = &d->st[i];
		snprintf(msg, sizeof msg, "Stazione '%s' non trovata", n);
		if (js) (*e)->ReleaseStringUTFChars(e, js, n);
	} else {
		int id = (*e)->GetIntField(e, o, (*e)->GetFieldID(e, c, "m_iStationId", "I"));
		s = stationById(d, id, 1);
		snprintf(msg, sizeof msg, "Stazione %d non trovata", id);
	}
	if (s) fillStation(e, o, s); else fail(e, msg);
	freeDb(d);
}
JNIEXPORT void JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_FillStationAnag(JNIEnv *e, jobject me, jobject o) { fill(e, me, o, 0); }
JNIEXPORT void JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_FillStationAnagByName(JNIEnv *e, jobject me, jobject o) { fill(e, me, o, 1); }

JNIEXPORT jobjectArray JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_GetSupplierList(JNIEnv *e, jobject me) {
	Db *d = load(e, me);
	if (!d) return NULL;
	jclass c = (*e)->FindClass(e, "Experience/Corba/StructuresDefinition/SupplierAnag");
	jmethodID m = (*e)->GetMethodID(e, c, "<init>", "(ILjava/lang/String;)V");
	jobjectArray r = (*e)->NewObjectArray(e, d->nSup, c, NULL);
	for (int i = 0; i < d->nSup; i++) (*e)->SetObjectArrayElement(e, r, i, (*e)->NewObject(e, c, m, d->supId[i], str(e, d->supName[i])));
	freeDb(d);
	return r;
}

static int gcd(int a, int b) { return b ? gcd(b, a % b) : a; }
/* fills a Drops4_Data_NEW[_Calccode]: per sensor id the samples in [sDate1, sDate2] */
static void sensorData(JNIEnv *e, jobject me, jintArray ids, jstring sDate1, jstring sDate2, jobject data,
		jboolean bNoObs, int iTimeAT, int bCalccode) {
	Db *d = load(e, me);
	if (!d) return;
	int t1 = local(e, sDate1), t2 = local(e, sDate2), n = (*e)->GetArrayLength(e, ids), mcm = 1;
	jint *p = (*e)->GetIntArrayElements(e, ids, 0);
	jintArray aStart = (*e)->NewIntArray(e, n), aStep = (*e)->NewIntArray(e, n);
	jobjectArray aData = (*e)->NewObjectArray(e, n, (*e)->FindClass(e, "[F"), NULL);
	jobjectArray aCode = (*e)->NewObjectArray(e, n, (*e)->FindClass(e, "[I"), NULL);
	for (int i = 0; i < n; i++) {
		Sensor *s = NULL;
		for (int j = 0; j < d->nSe && !s; j++) if (d->se[j].orig == p[i]) s = &d->se[j];
		int step = s ? s->step : 3600, first = 0, m = 0;
		int start = t1;
		if (s && s->n) {
			first = t1 <= s->start ? 0 : (t1 - s->start + step - 1) / step;
			start = s->start + first * step;
			for (int j = first; j < s->n && s->start + j * step <= t2; j++) m++;
		}
		float *v = malloc(sizeof(float) * (m + 1));
		int *code = malloc(sizeof(int) * (m + 1));
		for (int j = 0; j < m; j++) {
			v[j] = (bNoObs || (iTimeAT != -1 && start + j * step > iTimeAT)) ? d->nodata : s->v[first + j];
			code[j] = v[j] > -9998 ? 0 : -9998;
		}
		jfloatArray a = (*e)->NewFloatArray(e, m);
		(*e)->SetFloatArrayRegion(e, a, 0, m, v);
		(*e)->SetObjectArrayElement(e, aData, i, a);
		jintArray ac = (*e)->NewIntArray(e, m);
		(*e)->SetIntArrayRegion(e, ac, 0, m, code);
		(*e)->SetObjectArrayElement(e, aCode, i, ac);
		(*e)->SetIntArrayRegion(e, aStart, i, 1, &start);
		(*e)->SetIntArrayRegion(e, aStep, i, 1, &step);
		mcm = mcm / gcd(mcm, step) * step;
		free(v); free(code);
	}
	(*e)->ReleaseIntArrayElements(e, ids, p, JNI_ABORT);
	jclass c = (*e)->GetObjectClass(e, data);
	(*e)->SetObjectField(e, data, (*e)->GetFieldID(e, c, "a2fData", "[[F"), aData);
	(*e)->SetObjectField(e, data, (*e)->GetFieldID(e, c, "a1iStartTime", "[I"), aStart);
	(*e)->SetObjectField(e, data, (*e)->GetFieldID(e, c, "a1iTimeStep", "[I"), aStep);
	(*e)->SetIntField(e, data, (*e)->GetFieldID(e, c, "i_mcm_TimeStep", "I"), mcm);
	if (bCalccode) (*e)->SetObjectField(e, data, (*e)->GetFieldID(e, c, "a2iCalccode", "[[I"), aCode);
	freeDb(d);
}
JNIEXPORT void JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_GetSensorDataDrops4_1NEW(JNIEnv *e, jobject me,
		jint cls, jintArray ids, jstring d1, jstring d2, jobject data, jboolean bNoObs) {
	sensorData(e, me, ids, d1, d2, data, bNoObs, -1, 0);
}
JNIEXPORT void JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_GetSensorDataDrops4_1NEW_1AT(JNIEnv *e, jobject me,
		jint cls, jintArray ids, jstring d1, jstring d2, jobject data, jboolean bNoObs, jint iTimeAT) {
	sensorData(e, me, ids, d1, d2, data, bNoObs, iTimeAT, 0);
}
JNIEXPORT void JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_GetSensorDataDrops4_1NEW_1Calccode(JNIEnv *e, jobject me,
		jint cls, jintArray ids, jstring d1, jstring d2, jobject data, jboolean bNoObs) {
	sensorData(e, me, ids, d1, d2, data, bNoObs, -1, 1);
}

static float value(JNIEnv *e, jobject me, int k) {
	Db *d = load(e, me);
	if (!d) return 0;
	float f = k == 0 ? d->nodata : k == 1 ? d->undef : d->hourly;
	freeDb(d);
	return f;
}
JNIEXPORT jfloat JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_GetNoDataValue(JNIEnv *e, jobject me) { return value(e, me, 0); }
JNIEXPORT jfloat JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_GetUndefValue(JNIEnv *e, jobject me) { return value(e, me, 1); }
JNIEXPORT jfloat JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_GetHourlyRainfallLimit(JNIEnv *e, jobject me) { return value(e, me, 2); }

/* the registry's last change: the data file's modification time */
JNIEXPORT jint JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_GetAnagraficaLastModificationTime(JNIEnv *e, jobject me) {
	char p[1024]; struct stat st;
	return stat(path(e, me, p, sizeof p), &st) == 0 ? (jint)st.st_mtime : -1;
}
