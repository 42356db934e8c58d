/*
 * Stand-in for libExpSensori40_amd64, the native station database library ("ExpSensori 4.0")
 * behind Experience.NativeInterfaces.StationLibDrops4.StationLibDrops4: every native that
 * StationLibDrops4 calls (not the private ImportaDatiARPAL, GetStationData, GetStationDataByName,
 * which nothing calls): registry, suppliers, stereotypes, raw series, maps, reference dates and
 * records, new unknown sensors, group INSERT statements, dumps and imports.
 *
 * Each StationLibDrops4 instance reads the station data file named by its m_spathAnag (key
 * pathAnag of expSens.conf for CF, expSens40.conf for DROPS4), in the format of
 * stubs/data/stations.txt (see its header): of the STATION, SENSOR and DATA lines it takes those
 * whose db equals the instance's m_iIDDB (1 CF, 2 DROPS4) and answers with the ids inside that
 * db (origStationId, origSensorId); a DATA line follows its SENSOR line, a later DATA line of the
 * same sensor and step adds its samples to the series (gaps missing). The file is read again at
 * every call; RestoreRecordData, InsertNewUnknownSensor and the imports write to it. Stereotypes
 * are the optional last fields of STATION and SENSOR lines. The hourly rainfall limit is the
 * instance's m_iRainfallHourlyLimit (conf key RainfallHourlyLimit); the VALUES line gives nodata and undef.
 * Not applied: FilterData filters. bNoObservationData gives the time grid with every value
 * missing. The _AT variant reports as missing the samples after its time (data known at that time).
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <math.h>
#include <sys/stat.h>

#define MAXS 512
typedef struct { int id, orig, sup, alt; float lat, lon; char *f[6], *raggr, *stereo; } Station;
typedef struct { int id, orig, st, cls; char *descr, *unit, *stereo; int start, step, n; float *v; } Sensor;
typedef struct {
	char *buf; int nSt, nSe, nSup, maxSt, maxSe; float nodata, undef, hourly;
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
static char *jcopy(JNIEnv *e, jstring js, char *out, int len) {
	out[0] = 0;
	if (js) { const char *s = (*e)->GetStringUTFChars(e, js, 0); snprintf(out, len, "%s", s); (*e)->ReleaseStringUTFChars(e, js, s); }
	return out;
}
static char *path(JNIEnv *e, jobject me, char *out, int len) {
	jclass c = (*e)->GetObjectClass(e, me);
	return jcopy(e, (*e)->GetObjectField(e, me, (*e)->GetFieldID(e, c, "m_spathAnag", "Ljava/lang/String;")), out, len);
}

static void freeDb(Db *d) { for (int i = 0; i < d->nSe; i++) free(d->se[i].v); free(d->buf); free(d); }
static char *slurp(const char *p) {
	FILE *fp = fopen(p, "rb");
	if (!fp) return NULL;
	fseek(fp, 0, SEEK_END); long n = ftell(fp); fseek(fp, 0, SEEK_SET);
	char *b = malloc(n + 1); n = fread(b, 1, n, fp); b[n] = 0; fclose(fp);
	return b;
}

/* reads this instance's database; NULL with a pending ExpException when it can't */
static Db *load(JNIEnv *e, jobject me) {
	char p[1024], msg[1200];
	int iDB = (*e)->GetIntField(e, me, (*e)->GetFieldID(e, (*e)->GetObjectClass(e, me), "m_iIDDB", "I"));
	char *b = slurp(path(e, me, p, sizeof p));
	if (!b) { snprintf(msg, sizeof msg, "cannot read station data file '%s'", p); fail(e, msg); return NULL; }
	Db *d = calloc(1, sizeof(Db));
	d->buf = b;
	d->nodata = -9998; d->undef = -9999;
	char *line, *rest = d->buf;
	while ((line = strsep(&rest, "\n"))) {
		char *f[20]; int k = 0; char *r = line;
		line[strcspn(line, "\r")] = 0;
		if (line[0] == '#' || !line[0]) continue;
		while (k < 20 && (f[k] = strsep(&r, ";"))) k++;
		/* the largest ids of the view, for the lines InsertNewUnknownSensor adds */
		if (!strcmp(f[0], "STATION") && k > 1 && atoi(f[1]) > d->maxSt) d->maxSt = atoi(f[1]);
		if (!strcmp(f[0], "SENSOR") && k > 1 && atoi(f[1]) > d->maxSe) d->maxSe = atoi(f[1]);
		if (!strcmp(f[0], "VALUES") && k >= 4) {
			d->nodata = atof(f[1]); d->undef = atof(f[2]); d->hourly = atof(f[3]);
		} else if (!strcmp(f[0], "SUPPLIER") && k >= 3 && d->nSup < MAXS) {
			d->supId[d->nSup] = atoi(f[1]); d->supName[d->nSup++] = f[2];
		} else if (!strcmp(f[0], "STATION") && k >= 15 && atoi(f[2]) == iDB && d->nSt < MAXS) {
			Station *s = &d->st[d->nSt++];
			s->id = atoi(f[1]); s->orig = atoi(f[3]);
			for (int j = 0; j < 6; j++) s->f[j] = f[4 + j];
			s->lat = atof(f[10]); s->lon = atof(f[11]); s->alt = atoi(f[12]); s->sup = atoi(f[13]); s->raggr = f[14];
			s->stereo = k > 15 ? f[15] : "";
		} else if (!strcmp(f[0], "SENSOR") && k >= 8 && atoi(f[2]) == iDB && d->nSe < MAXS) {
			Sensor *s = &d->se[d->nSe++];
			s->id = atoi(f[1]); s->orig = atoi(f[3]); s->st = atoi(f[4]); s->cls = atoi(f[5]);
			s->descr = f[6]; s->unit = f[7]; s->step = 3600; s->stereo = k > 8 ? f[8] : "";
		} else if (!strcmp(f[0], "DATA") && k >= 5) {
			for (int i = 0; i < d->nSe; i++) if (d->se[i].id == atoi(f[1])) {
				Sensor *s = &d->se[i]; char *x, *vr = f[4];
				int start = utc(f[2]), step = atoi(f[3]), m = 0;
				float *v = malloc(sizeof(float) * (strlen(f[4]) / 2 + 2));
				while ((x = strsep(&vr, ","))) v[m++] = atof(x);
				if (s->n && step == s->step) {	/* a later line of the sensor: its samples on the same grid */
					int b = start < s->start ? start : s->start, e1 = s->start + (s->n - 1) * step, e2 = start + (m - 1) * step;
					int n = ((e1 > e2 ? e1 : e2) - b) / step + 1;
					float *w = malloc(sizeof(float) * n);
					for (int j = 0; j < n; j++) w[j] = d->nodata;
					memcpy(w + (s->start - b) / step, s->v, sizeof(float) * s->n);
					memcpy(w + (start - b) / step, v, sizeof(float) * m);
					free(v); v = w; m = n; start = b;
				}
				free(s->v); s->v = v; s->n = m; s->start = start; s->step = step;
			}
		}
	}
	/* the hourly rainfall limit is the instance's own (conf key RainfallHourlyLimit), not the VALUES line's */
	d->hourly = (*e)->GetIntField(e, me, (*e)->GetFieldID(e, (*e)->GetObjectClass(e, me), "m_iRainfallHourlyLimit", "I"));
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

/* a station in the window w (-9999 in all four bounds: none) and of the group g ("": any) */
static int inWindow(Station *s, const float *w, const char *g) {
	int win = !(w[0] == -9999 && w[1] == -9999 && w[2] == -9999 && w[3] == -9999);
	return !((win && (s->lon < w[0] || s->lon > w[2] || s->lat < w[1] || s->lat > w[3])) || (g[0] && strcmp(g, s->raggr)));
}
/* stations in the window, of the suppliers (empty: all) and group, that have sensors of the
 * classes (empty: all): StationAnagEx with those sensors when ex, else StationAnag */
static jobjectArray stations(JNIEnv *e, jobject me, jfloat lonL, jfloat latB, jfloat lonR, jfloat latT,
		jintArray sup, jintArray cls, jstring raggr, int ex) {
	Db *d = load(e, me);
	if (!d) return NULL;
	const char *g = (*e)->GetStringUTFChars(e, raggr, 0);
	float w[] = {lonL, latB, lonR, latT};
	int nOut = 0;
	jclass cEx = (*e)->FindClass(e, ex ? "Experience/Corba/StructuresDefinition/StationAnagEx" : "Experience/Corba/StructuresDefinition/StationAnag");
	jclass cSe = (*e)->FindClass(e, "Experience/Corba/StructuresDefinition/SensorAnag");
	jobject out[MAXS];
	for (int i = 0; i < d->nSt; i++) {
		Station *s = &d->st[i];
		if (!inWindow(s, w, g) || !inList(e, sup, s->sup)) continue;
		int idx[MAXS], n = 0;
		for (int j = 0; j < d->nSe; j++) if (d->se[j].st == s->id && inList(e, cls, d->se[j].cls)) idx[n++] = j;
		if (n == 0 && (*e)->GetArrayLength(e, cls) > 0) continue;
		jobject o = (*e)->AllocObject(e, cEx);
		fillStation(e, o, s);
		if (ex) {
			jobjectArray aSe = (*e)->NewObjectArray(e, n, cSe, NULL);
			for (int j = 0; j < n; j++) (*e)->SetObjectArrayElement(e, aSe, j, sensorAnag(e, &d->se[idx[j]]));
			(*e)->SetObjectField(e, o, (*e)->GetFieldID(e, cEx, "m_arrSensorsAnag", "[LExperience/Corba/StructuresDefinition/SensorAnag;"), aSe);
		}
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
	return stations(e, me, lonL, latB, lonR, latT, sup, cls, raggr, 1);
}
JNIEXPORT jobjectArray JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_GetStationsEx(JNIEnv *e, jobject me,
		jfloat lonL, jfloat latB, jfloat lonR, jfloat latT, jintArray sup, jintArray cls, jstring raggr) {
	return stations(e, me, lonL, latB, lonR, latT, sup, cls, raggr, 1);
}
JNIEXPORT jobjectArray JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_GetStationsEx_1GeoSupervisor(JNIEnv *e, jobject me,
		jfloat lonL, jfloat latB, jfloat lonR, jfloat latT, jintArray sup, jintArray cls, jstring raggr) {
	return stations(e, me, lonL, latB, lonR, latT, sup, cls, raggr, 1);
}
JNIEXPORT jobjectArray JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_GetStations(JNIEnv *e, jobject me,
		jfloat lonL, jfloat latB, jfloat lonR, jfloat latT, jintArray sup, jintArray cls, jstring raggr) {
	return stations(e, me, lonL, latB, lonR, latT, sup, cls, raggr, 0);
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

static Sensor *sensorById(Db *d, int id, int orig) {
	for (int i = 0; i < d->nSe; i++) if (orig ? d->se[i].orig == id : d->se[i].id == id) return &d->se[i];
	return NULL;
}
static char *ymdhm(int t, char *out) {
	time_t tt = t;
	strftime(out, 13, "%Y%m%d%H%M", gmtime(&tt));
	return out;
}
static jobjectArray strings(JNIEnv *e, const char **a, int n) {
	jobjectArray r = (*e)->NewObjectArray(e, n, (*e)->FindClass(e, "java/lang/String"), NULL);
	for (int i = 0; i < n; i++) (*e)->SetObjectArrayElement(e, r, i, str(e, a[i]));
	return r;
}
/* a line on the JVM's System.out, where the dumps print */
static void say(JNIEnv *e, const char *s) {
	jclass c = (*e)->FindClass(e, "java/lang/System");
	jobject out = (*e)->GetStaticObjectField(e, c, (*e)->GetStaticFieldID(e, c, "out", "Ljava/io/PrintStream;"));
	(*e)->CallVoidMethod(e, out, (*e)->GetMethodID(e, (*e)->GetObjectClass(e, out), "println", "(Ljava/lang/String;)V"), str(e, s));
}
static void setInt(JNIEnv *e, jobject h, int v) {
	(*e)->SetIntField(e, h, (*e)->GetFieldID(e, (*e)->GetObjectClass(e, h), "value", "I"), v);
}

/* the original ids of the sensors of the stations of the suppliers (empty: all) */
JNIEXPORT jintArray JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_GetSensorsSupplier(JNIEnv *e, jobject me, jintArray sup) {
	Db *d = load(e, me);
	if (!d) return NULL;
	int ids[MAXS], n = 0;
	for (int i = 0; i < d->nSe; i++) {
		Station *s = stationById(d, d->se[i].st, 0);
		if (s && inList(e, sup, s->sup)) ids[n++] = d->se[i].orig;
	}
	jintArray r = (*e)->NewIntArray(e, n);
	(*e)->SetIntArrayRegion(e, r, 0, n, ids);
	freeDb(d);
	return r;
}

/* the stereotypes of the stations (sensors when se), each once, or with sStereo the names
 * (descriptions) of the stations (sensors) of that stereotype */
static jobjectArray stereotypes(JNIEnv *e, jobject me, int se, jstring sStereo) {
	Db *d = load(e, me);
	if (!d) return NULL;
	const char *a[MAXS], *q = sStereo ? (*e)->GetStringUTFChars(e, sStereo, 0) : NULL;
	int n = 0;
	for (int i = 0; i < (se ? d->nSe : d->nSt); i++) {
		const char *st = se ? d->se[i].stereo : d->st[i].stereo, *name = se ? d->se[i].descr : d->st[i].f[0];
		int dup = 0;
		for (int j = 0; j < n && !q; j++) dup |= !strcmp(a[j], st);
		if (q ? !strcmp(q, st) : st[0] && !dup) a[n++] = q ? name : st;
	}
	jobjectArray r = strings(e, a, n);
	if (q) (*e)->ReleaseStringUTFChars(e, sStereo, q);
	freeDb(d);
	return r;
}
JNIEXPORT jobjectArray JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_GetStereotipiCentraline(JNIEnv *e, jobject me) { return stereotypes(e, me, 0, NULL); }
JNIEXPORT jobjectArray JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_GetStereotipiSensori(JNIEnv *e, jobject me) { return stereotypes(e, me, 1, NULL); }
JNIEXPORT jobjectArray JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_GetNomiByStereotipoCentraline(JNIEnv *e, jobject me, jstring s) { return stereotypes(e, me, 0, s); }
JNIEXPORT jobjectArray JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_GetNomiByStereotipoSensori(JNIEnv *e, jobject me, jstring s) { return stereotypes(e, me, 1, s); }

/* Maps: each sensor of the class on a station in the window (points: any) and group has as value
 * the sum (class 2, rain) or the mean (other classes) of its valid samples (> -9998) in
 * (begin, end], up to tAT (-1: all); with filter, rain samples above the hourly rainfall limit
 * (per hour of their step) are left out. A point takes the inverse-quadratic-distance mean of the
 * valid sensors within radius km, the value of one at the point itself, else the value of the
 * nearest valid sensor, else undef (as the Interpolator_Thiessen_IQD stand-in). oMatrix (if not
 * NULL) gets per point the id of the nearest valid sensor (-1: none). */
static jfloatArray map(JNIEnv *e, jobject me, const float *px, const float *py, int n, const float *w,
		jstring d1, jstring d2, int tAT, float radius, int cls, jstring raggr, const float *pUndef, int filter,
		jobject oValid, jobject oTotal, jobject oMatrix) {
	Db *d = load(e, me);
	if (!d) return NULL;
	int t1 = local(e, d1), t2 = local(e, d2), nS = 0, nTotal = 0, id[MAXS];
	float lat[MAXS], lon[MAXS], val[MAXS], undef = pUndef ? *pUndef : d->undef;
	const char *g = (*e)->GetStringUTFChars(e, raggr, 0);
	for (int i = 0; i < d->nSe; i++) {
		Sensor *se = &d->se[i];
		Station *s = stationById(d, se->st, 0);
		if (se->cls != cls || !s || !inWindow(s, w, g)) continue;
		double sum = 0; int k = 0;
		nTotal++;
		for (int j = 0; j < se->n; j++) {
			int t = se->start + j * se->step;
			if (t <= t1 || t > t2 || (tAT != -1 && t > tAT) || se->v[j] <= -9998
					|| (filter && cls == 2 && se->v[j] * 3600 / se->step > d->hourly)) continue;
			sum += se->v[j]; k++;
		}
		if (!k) continue;
		lat[nS] = s->lat; lon[nS] = s->lon; id[nS] = se->orig; val[nS++] = cls == 2 ? sum : sum / k;
	}
	(*e)->ReleaseStringUTFChars(e, raggr, g);
	jfloatArray r = (*e)->NewFloatArray(e, n);
	jintArray m = (*e)->NewIntArray(e, n);
	for (int p = 0; p < n; p++) {
		double sw = 0, swv = 0, dMin = 1e30;
		int iNear = -1, iExact = -1;
		for (int i = 0; i < nS; i++) {
			double dx = (lon[i] - px[p]) * cos(py[p] * M_PI / 180) * 111.195, dy = (lat[i] - py[p]) * 111.195;
			double dd = sqrt(dx * dx + dy * dy);
			if (dd < dMin) { dMin = dd; iNear = i; }
			if (dd < 1e-6) iExact = i;
			else if (dd <= radius) { sw += 1 / (dd * dd); swv += val[i] / (dd * dd); }
		}
		float v = iNear < 0 ? undef : iExact >= 0 ? val[iExact] : sw > 0 ? swv / sw : val[iNear];
		int iM = iNear < 0 ? -1 : id[iNear];
		(*e)->SetFloatArrayRegion(e, r, p, 1, &v);
		(*e)->SetIntArrayRegion(e, m, p, 1, &iM);
	}
	if (oValid) { setInt(e, oValid, nS); setInt(e, oTotal, nTotal); }
	if (oMatrix) (*e)->SetObjectField(e, oMatrix, (*e)->GetFieldID(e, (*e)->GetObjectClass(e, oMatrix), "value", "[I"), m);
	freeDb(d);
	return r;
}
/* the grid of the window: dimX x dimY cells of the steps, row 0 at the north, centres at half steps */
static jfloatArray grid(JNIEnv *e, jobject me, jobject oWin, float latStep, float lonStep, jstring d1, jstring d2, int tAT,
		float radius, jobject oX, jobject oY, const float *pUndef, jobject oValid, jobject oTotal, int cls, jstring raggr,
		int filter, jobject oMatrix) {
	static const char *n[] = {"m_fLongitudeLeft", "m_fLatitudeBottom", "m_fLongitudeRight", "m_fLatitudeTop"};
	float w[4];
	for (int i = 0; i < 4; i++) w[i] = (*e)->GetFloatField(e, oWin, (*e)->GetFieldID(e, (*e)->GetObjectClass(e, oWin), n[i], "F"));
	int dimX = (int)((w[2] - w[0]) / lonStep + 0.5f), dimY = (int)((w[3] - w[1]) / latStep + 0.5f);
	float *px = malloc(sizeof(float) * (dimX * dimY + 1)), *py = malloc(sizeof(float) * (dimX * dimY + 1));
	for (int y = 0; y < dimY; y++)
		for (int x = 0; x < dimX; x++) { px[y * dimX + x] = w[0] + (x + 0.5f) * lonStep; py[y * dimX + x] = w[3] - (y + 0.5f) * latStep; }
	jfloatArray r = map(e, me, px, py, dimX * dimY, w, d1, d2, tAT, radius, cls, raggr, pUndef, filter, oValid, oTotal, oMatrix);
	free(px); free(py);
	setInt(e, oX, dimX); setInt(e, oY, dimY);
	return r;
}
JNIEXPORT jfloatArray JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_GetMap(JNIEnv *e, jobject me,
		jobject oWin, jfloat latStep, jfloat lonStep, jstring d1, jstring d2, jfloat radius, jobject oX, jobject oY, jint cls, jstring raggr) {
	return grid(e, me, oWin, latStep, lonStep, d1, d2, -1, radius, oX, oY, NULL, NULL, NULL, cls, raggr, 0, NULL);
}
JNIEXPORT jfloatArray JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_GetMapEx(JNIEnv *e, jobject me,
		jobject oWin, jfloat latStep, jfloat lonStep, jstring d1, jstring d2, jfloat radius, jobject oX, jobject oY,
		jfloat undef, jobject oValid, jobject oTotal, jint cls, jstring raggr) {
	return grid(e, me, oWin, latStep, lonStep, d1, d2, -1, radius, oX, oY, &undef, oValid, oTotal, cls, raggr, 0, NULL);
}
JNIEXPORT jfloatArray JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_GetMapEx_1Filtered_1Ex(JNIEnv *e, jobject me,
		jobject oWin, jfloat latStep, jfloat lonStep, jstring d1, jstring d2, jint tAT, jfloat radius, jobject oX, jobject oY,
		jfloat undef, jobject oValid, jobject oTotal, jint cls, jstring raggr, jobject oMatrix, jboolean bKeep) {
	return grid(e, me, oWin, latStep, lonStep, d1, d2, tAT, radius, oX, oY, &undef, oValid, oTotal, cls, raggr, 1, bKeep ? oMatrix : NULL);
}
/* the points of the two arrays (iDimX x iDimY of them) */
static jfloatArray irr(JNIEnv *e, jobject me, jfloatArray aLon, jfloatArray aLat, jstring d1, jstring d2, float radius,
		int cls, jstring raggr, const float *pUndef, jobject oValid, jobject oTotal) {
	static const float none[] = {-9999, -9999, -9999, -9999};
	int n = (*e)->GetArrayLength(e, aLon);
	jfloat *px = (*e)->GetFloatArrayElements(e, aLon, 0), *py = (*e)->GetFloatArrayElements(e, aLat, 0);
	jfloatArray r = map(e, me, px, py, n, none, d1, d2, -1, radius, cls, raggr, pUndef, 0, oValid, oTotal, NULL);
	(*e)->ReleaseFloatArrayElements(e, aLon, px, JNI_ABORT);
	(*e)->ReleaseFloatArrayElements(e, aLat, py, JNI_ABORT);
	return r;
}
JNIEXPORT jfloatArray JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_GetMapIrr(JNIEnv *e, jobject me,
		jfloatArray aLon, jfloatArray aLat, jint dimX, jint dimY, jstring d1, jstring d2, jfloat radius, jint cls, jstring raggr) {
	return irr(e, me, aLon, aLat, d1, d2, radius, cls, raggr, NULL, NULL, NULL);
}
JNIEXPORT jfloatArray JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_GetMapIrrEx(JNIEnv *e, jobject me,
		jfloatArray aLon, jfloatArray aLat, jint dimX, jint dimY, jstring d1, jstring d2, jfloat radius, jint cls, jstring raggr,
		jfloat undef, jobject oValid, jobject oTotal) {
	return irr(e, me, aLon, aLat, d1, d2, radius, cls, raggr, &undef, oValid, oTotal);
}

/* the lines of a text, without their '\r' */
static int split(char *raw, char **ln, int max) {
	int n = 0; char *line;
	while (n < max && (line = strsep(&raw, "\n"))) { line[strcspn(line, "\r")] = 0; ln[n++] = line; }
	return n;
}
/* the file's DATA lines of this database's sensors, their sensors and reference dates (starts) */
static int dataLines(Db *d, char *raw, char **ln, Sensor **se, int *start) {
	char *all[MAXS * 4], t[13];
	int n = 0, id, m = split(raw, all, MAXS * 4);
	for (int i = 0; i < m && n < MAXS; i++)
		if (sscanf(all[i], "DATA;%d;%12[0-9];", &id, t) == 2 && (se[n] = sensorById(d, id, 0))) { ln[n] = all[i]; start[n++] = utc(t); }
	return n;
}
JNIEXPORT jintArray JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_GetReferenceDatesBetween(JNIEnv *e, jobject me, jint t1, jint t2) {
	Db *d = load(e, me);
	if (!d) return NULL;
	char p[1024], *raw = slurp(path(e, me, p, sizeof p)), *ln[MAXS];
	Sensor *se[MAXS];
	int start[MAXS], r[MAXS], n = 0, m = dataLines(d, raw, ln, se, start);
	for (int i = 0; i < m; i++) {
		int j = 0;
		while (j < n && r[j] < start[i]) j++;
		if (start[i] < t1 || start[i] > t2 || (j < n && r[j] == start[i])) continue;
		memmove(r + j + 1, r + j, sizeof(int) * (n++ - j));
		r[j] = start[i];
	}
	jintArray a = (*e)->NewIntArray(e, n);
	(*e)->SetIntArrayRegion(e, a, 0, n, r);
	free(raw); freeDb(d);
	return a;
}

/* Records: the DATA lines of reference date iRecordId, one record per sensor class and supplier:
 * m_iCardinalita its lines, m_BLOB their text, m_iTimestamp its last sample time, m_sClasse the
 * class code. RestoreRecordData writes the lines of the present records back in place of the
 * file's DATA lines of the same sensor and reference date and answers how many records it wrote. */
JNIEXPORT jobjectArray JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_GetRecordData(JNIEnv *e, jobject me, jint iRecordId) {
	Db *d = load(e, me);
	if (!d) return NULL;
	char p[1024], *raw = slurp(path(e, me, p, sizeof p)), *ln[MAXS], *blob[MAXS];
	Sensor *se[MAXS];
	int start[MAXS], cls[MAXS], sup[MAXS], card[MAXS], last[MAXS], n = 0, m = dataLines(d, raw, ln, se, start);
	for (int i = 0; i < m; i++) {
		Station *s = stationById(d, se[i]->st, 0);
		int j = 0, iSup = s ? s->sup : 0, step = 0, k = 0;
		if (start[i] != iRecordId) continue;
		while (j < n && !(cls[j] == se[i]->cls && sup[j] == iSup)) j++;
		if (j == n) { cls[n] = se[i]->cls; sup[n] = iSup; card[n] = 0; last[n] = 0; blob[n++] = calloc(1, 1); }
		sscanf(ln[i], "DATA;%*d;%*12[0-9];%d;", &step);
		for (char *c = ln[i]; *c; c++) k += *c == ',';
		if (start[i] + k * step > last[j]) last[j] = start[i] + k * step;
		blob[j] = realloc(blob[j], strlen(blob[j]) + strlen(ln[i]) + 2);
		strcat(strcat(blob[j], ln[i]), "\n");
		card[j]++;
	}
	jclass c = (*e)->FindClass(e, "Experience/NativeInterfaces/StationLibDrops4/StationlibRecord");
	jobjectArray r = (*e)->NewObjectArray(e, n, c, NULL);
	for (int j = 0; j < n; j++) {
		jobject o = (*e)->NewObject(e, c, (*e)->GetMethodID(e, c, "<init>", "()V"));
		char sCls[16];
		jbyteArray b = (*e)->NewByteArray(e, strlen(blob[j]));
		(*e)->SetByteArrayRegion(e, b, 0, strlen(blob[j]), (jbyte *)blob[j]);
		snprintf(sCls, sizeof sCls, "%d", cls[j]);
		(*e)->SetBooleanField(e, o, (*e)->GetFieldID(e, c, "m_bPresent", "Z"), JNI_TRUE);
		(*e)->SetIntField(e, o, (*e)->GetFieldID(e, c, "m_iSensType", "I"), cls[j]);
		(*e)->SetIntField(e, o, (*e)->GetFieldID(e, c, "m_iFornitore", "I"), sup[j]);
		(*e)->SetIntField(e, o, (*e)->GetFieldID(e, c, "m_iDateRef", "I"), iRecordId);
		(*e)->SetIntField(e, o, (*e)->GetFieldID(e, c, "m_iTimestamp", "I"), last[j]);
		(*e)->SetIntField(e, o, (*e)->GetFieldID(e, c, "m_iCardinalita", "I"), card[j]);
		(*e)->SetObjectField(e, o, (*e)->GetFieldID(e, c, "m_sClasse", "Ljava/lang/String;"), str(e, sCls));
		(*e)->SetObjectField(e, o, (*e)->GetFieldID(e, c, "m_BLOB", "[B"), b);
		(*e)->SetObjectArrayElement(e, r, j, o);
		free(blob[j]);
	}
	free(raw); freeDb(d);
	return r;
}
/* a DATA line of the same sensor and reference date as one of the lines of add */
static int replaced(const char *add, const char *line) {
	const char *q = line;
	for (int k = 0; k < 3 && q; k++) q = strchr(q, ';') ? strchr(q, ';') + 1 : NULL;
	if (strncmp(line, "DATA;", 5) || !q) return 0;
	for (const char *a = add; a && *a; a = strchr(a, '\n') ? strchr(a, '\n') + 1 : NULL)
		if (!strncmp(a, line, q - line)) return 1;
	return 0;
}
JNIEXPORT jint JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_RestoreRecordData(JNIEnv *e, jobject me, jobjectArray recs) {
	char p[1024], *raw = slurp(path(e, me, p, sizeof p)), *add = calloc(1, 1), msg[1200];
	if (!raw) { snprintf(msg, sizeof msg, "cannot read station data file '%s'", p); fail(e, msg); free(add); return -1; }
	jclass c = (*e)->FindClass(e, "Experience/NativeInterfaces/StationLibDrops4/StationlibRecord");
	int n = 0;
	for (int i = 0; i < (*e)->GetArrayLength(e, recs); i++) {
		jobject o = (*e)->GetObjectArrayElement(e, recs, i);
		if (!(*e)->GetBooleanField(e, o, (*e)->GetFieldID(e, c, "m_bPresent", "Z"))) continue;
		jbyteArray b = (*e)->GetObjectField(e, o, (*e)->GetFieldID(e, c, "m_BLOB", "[B"));
		int len = (*e)->GetArrayLength(e, b), at = strlen(add);
		add = realloc(add, at + len + 1);
		(*e)->GetByteArrayRegion(e, b, 0, len, (jbyte *)add + at);
		add[at + len] = 0;
		n++;
	}
	char *line, *rest = raw;
	FILE *fp = fopen(p, "w");
	while ((line = strsep(&rest, "\n")))
		if ((rest || line[0]) && !replaced(add, line)) fprintf(fp, "%s\n", line);
	fputs(add, fp);
	fclose(fp);
	free(raw); free(add);
	return n;
}

/* Adds a STATION line (new ids, supplier 0, no group) unless the station code is known, and a
 * SENSOR line of class 99 (unknown) unless the station has a sensor of that name and unit;
 * answers the sensor's id in the database. The sensor code is not kept. */
JNIEXPORT jint JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_InsertNewUnknownSensor(JNIEnv *e, jobject me,
		jfloat lon, jfloat lat, jint alt, jstring jName, jstring jCode, jstring jCity, jstring jDistrict, jstring jRegion,
		jstring jNation, jstring jSensor, jstring jUnit, jstring jSensorCode) {
	Db *d = load(e, me);
	if (!d) return -1;
	char p[1024], a[8][256];
	jstring js[] = {jName, jCode, jCity, jDistrict, jRegion, jNation, jSensor, jUnit};
	for (int i = 0; i < 8; i++) jcopy(e, js[i], a[i], sizeof a[i]);
	int iDB = (*e)->GetIntField(e, me, (*e)->GetFieldID(e, (*e)->GetObjectClass(e, me), "m_iIDDB", "I"));
	int stId = d->maxSt + 1, stOrig = 0, seOrig = 0, r = -1;
	for (int i = 0; i < d->nSt; i++) {
		if (d->st[i].orig > stOrig) stOrig = d->st[i].orig;
		if (!strcmp(d->st[i].f[1], a[1])) stId = d->st[i].id;
	}
	for (int i = 0; i < d->nSe; i++) {
		if (d->se[i].orig > seOrig) seOrig = d->se[i].orig;
		if (d->se[i].st == stId && !strcmp(d->se[i].descr, a[6]) && !strcmp(d->se[i].unit, a[7])) r = d->se[i].orig;
	}
	FILE *fp = fopen(path(e, me, p, sizeof p), "a");
	if (stId > d->maxSt)
		fprintf(fp, "STATION;%d;%d;%d;%s;%s;%s;%s;%s;%s;%g;%g;%d;0;\n", stId, iDB, stOrig + 1, a[0], a[1], a[2], a[3], a[4], a[5], lat, lon, alt);
	if (r < 0) fprintf(fp, "SENSOR;%d;%d;%d;%d;99;%s;%s\n", d->maxSe + 1, iDB, r = seOrig + 1, stId, a[6], a[7]);
	fclose(fp);
	freeDb(d);
	return r;
}

/* one INSERT a station of a group: table raggruppamenti (raggruppamento, stationid) */
JNIEXPORT jstring JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_GetPostgresInsertStatements4StationsGroups(JNIEnv *e, jobject me) {
	Db *d = load(e, me);
	if (!d) return NULL;
	char *out = calloc(d->nSt + 1, 520);
	for (int i = 0; i < d->nSt; i++)
		if (d->st[i].raggr[0]) {
			char q[401]; int n = 0; /* the name as an SQL literal: each ' doubled */
			for (const char *c = d->st[i].raggr; *c && n < 399; c++) { if (*c == '\'') q[n++] = '\''; q[n++] = *c; }
			q[n] = 0;
			sprintf(out + strlen(out), "INSERT INTO raggruppamenti (raggruppamento, stationid) VALUES ('%s', %d);\n", q, d->st[i].orig);
		}
	jstring r = str(e, out);
	free(out); freeDb(d);
	return r;
}

/* Dumps, on System.out: per sensor of data "<id>;<start>;<step>;<v1>,<v2>,..." (DATA line form);
 * per sample of a sensor of a station in [t0, t1] "<station>;<sensor>;<time>;<value>" */
JNIEXPORT void JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_DumpDrops4Data_1NEW(JNIEnv *e, jobject me, jintArray ids, jobject data) {
	jclass c = (*e)->GetObjectClass(e, data);
	jobjectArray aData = (*e)->GetObjectField(e, data, (*e)->GetFieldID(e, c, "a2fData", "[[F"));
	jintArray aStart = (*e)->GetObjectField(e, data, (*e)->GetFieldID(e, c, "a1iStartTime", "[I"));
	jintArray aStep = (*e)->GetObjectField(e, data, (*e)->GetFieldID(e, c, "a1iTimeStep", "[I"));
	for (int i = 0; i < (*e)->GetArrayLength(e, ids); i++) {
		jint id, start, step;
		char t[13];
		(*e)->GetIntArrayRegion(e, ids, i, 1, &id);
		(*e)->GetIntArrayRegion(e, aStart, i, 1, &start);
		(*e)->GetIntArrayRegion(e, aStep, i, 1, &step);
		jfloatArray a = (*e)->GetObjectArrayElement(e, aData, i);
		int m = (*e)->GetArrayLength(e, a);
		jfloat *v = (*e)->GetFloatArrayElements(e, a, 0);
		char *line = malloc(64 + 20 * m);
		sprintf(line, "%d;%s;%d;", id, ymdhm(start, t), step);
		for (int j = 0; j < m; j++) sprintf(line + strlen(line), j ? ",%g" : "%g", v[j]);
		say(e, line);
		free(line);
		(*e)->ReleaseFloatArrayElements(e, a, v, JNI_ABORT);
	}
}
JNIEXPORT void JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_DumpBLOBs(JNIEnv *e, jobject me, jint iStation, jint iSens, jint t0, jint t1) {
	Db *d = load(e, me);
	if (!d) return;
	Station *s = stationById(d, iStation, 1);
	Sensor *se = sensorById(d, iSens, 1);
	char line[128], t[13];
	for (int j = 0; s && se && se->st == s->id && j < se->n; j++) {
		int tj = se->start + j * se->step;
		if (tj < t0 || tj > t1) continue;
		snprintf(line, sizeof line, "%d;%d;%s;%g", iStation, iSens, ymdhm(tj, t), se->v[j]);
		say(e, line);
	}
	freeDb(d);
}

/* Imports: the providers' formats are not known; the stand-in imports its own lines
 * "DATA;<sensor id in the database>;<start yyyyMMddHHmm>;<step s>;<v1>,<v2>,..." (start + the time
 * offset in s is UTC), writing them as DATA lines of the file; other lines are skipped, a DATA line
 * of an unknown sensor is reported in err. Answers the lines imported (written when write). */
static int import(JNIEnv *e, jobject me, char **ln, int n, int offset, int write, char *err, int errLen) {
	Db *d = load(e, me);
	if (!d) return -1;
	char p[1024], t[13];
	FILE *fp = write ? fopen(path(e, me, p, sizeof p), "a") : NULL;
	int k = 0, id, step, at;
	for (int i = 0; i < n; i++) {
		Sensor *se;
		if (strncmp(ln[i], "DATA;", 5)) continue;
		at = 0;
		if (sscanf(ln[i], "DATA;%d;%12[0-9];%d;%n", &id, t, &step, &at) < 3 || !at || !(se = sensorById(d, id, 1))) {
			snprintf(err + strlen(err), errLen - strlen(err), "riga non importata: %s\n", ln[i]);
			continue;
		}
		if (fp) fprintf(fp, "DATA;%d;%s;%d;%s\n", se->id, ymdhm(utc(t) + offset, t), step, ln[i] + at);
		k++;
	}
	if (fp) fclose(fp);
	freeDb(d);
	return k;
}
/* the lines of a String[], imported */
static void importLines(JNIEnv *e, jobject me, jobjectArray asLines, int offset) {
	int n = (*e)->GetArrayLength(e, asLines);
	char **ln = malloc(sizeof(char *) * (n + 1)), err[4096] = "";
	for (int i = 0; i < n; i++) {
		char b[4096];
		ln[i] = strdup(jcopy(e, (*e)->GetObjectArrayElement(e, asLines, i), b, sizeof b));
		ln[i][strcspn(ln[i], "\r")] = 0;
	}
	import(e, me, ln, n, offset, 1, err, sizeof err);
	fputs(err, stderr);
	for (int i = 0; i < n; i++) free(ln[i]);
	free(ln);
}
/* the file's lines after its date header (none with bNoDateHeader); the report goes to oErrMessage */
JNIEXPORT jint JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_ImportaDatiEx(JNIEnv *e, jobject me,
		jstring sFile, jstring sDominio, jboolean bNoDateHeader, jint offset, jobject oErr, jboolean bWriteBLOB) {
	char f[1024], *raw = slurp(jcopy(e, sFile, f, sizeof f)), err[4096] = "", *ln[MAXS * 4];
	int r = -1;
	if (!raw) snprintf(err, sizeof err, "cannot read '%s'", f);
	else {
		int n = split(raw, ln, MAXS * 4), h = !bNoDateHeader && n > 0;
		r = import(e, me, ln + h, n - h, offset, bWriteBLOB, err, sizeof err);
	}
	if (!(*e)->ExceptionCheck(e))
		(*e)->CallObjectMethod(e, oErr, (*e)->GetMethodID(e, (*e)->GetObjectClass(e, oErr), "append", "(Ljava/lang/String;)Ljava/lang/StringBuffer;"), str(e, err));

	free(raw);
	return r;
}
JNIEXPORT void JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_ImportaDatiAcronet(JNIEnv *e, jobject me,
		jstring sDominio, jstring sFile, jint offset, jobjectArray asLines) {
	importLines(e, me, asLines, offset);
}
JNIEXPORT void JNICALL Java_Experience_NativeInterfaces_StationLibDrops4_StationLibDrops4_ImportaDatiLIBANO(JNIEnv *e, jobject me,
		jstring sDominio, jobjectArray asLines) {
	importLines(e, me, asLines, 0);
}
