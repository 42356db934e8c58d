/*
 * Stand-in for the native library NIFunctionAnalyzer behind Experience.NativeInterfaces.Utility.NIFunctionAnalyzer.
 * initByteMapFunction parses the formula (numbers, the byte as x or X, + - * / ^, parentheses, and
 * pow exp log log10 sqrt abs) and tabulates it for the 256 byte values; it returns 1, or -1 on a syntax error.
 * getByteMapFunctionValue returns 1, -1 when no formula is set, -2 when the byte is out of 0..255.
 */
#include <jni.h>
#include <math.h>
#include <stdlib.h>
#include <string.h>
#include <ctype.h>

static double s_adTable[256];
static int s_bReady = 0;
static const char *p;
static double s_dX;
static int s_bError;

static double Expr(void);

static void Skip(void) { while (isspace((unsigned char)*p)) p++; }

static double Primary(void)
{
	Skip();
	if (*p == '(') { p++; double v = Expr(); Skip(); if (*p == ')') p++; else s_bError = 1; return v; }
	if (isdigit((unsigned char)*p) || *p == '.') { char *e; double v = strtod(p, &e); p = e; return v; }
	if (isalpha((unsigned char)*p))
	{
		char sName[16]; int n = 0;
		while (isalnum((unsigned char)*p) && n < 15) sName[n++] = *p++;
		sName[n] = 0;
		if (!strcmp(sName, "x") || !strcmp(sName, "X")) return s_dX;
		Skip();
		if (*p != '(') { s_bError = 1; return 0; }
		p++;
		double a = Expr(), b = 0;
		Skip();
		if (*p == ',') { p++; b = Expr(); Skip(); }
		if (*p == ')') p++; else s_bError = 1;
		if (!strcmp(sName, "pow")) return pow(a, b);
		if (!strcmp(sName, "exp")) return exp(a);
		if (!strcmp(sName, "log")) return log(a);
		if (!strcmp(sName, "log10")) return log10(a);
		if (!strcmp(sName, "sqrt")) return sqrt(a);
		if (!strcmp(sName, "abs")) return fabs(a);
	}
	s_bError = 1;
	return 0;
}

static double Unary(void)
{
	Skip();
	if (*p == '-') { p++; return -Unary(); }
	if (*p == '+') { p++; return Unary(); }
	double v = Primary();
	Skip();
	if (*p == '^') { p++; return pow(v, Unary()); }
	return v;
}

static double Term(void)
{
	double v = Unary();
	for (;;)
	{
		Skip();
		if (*p == '*') { p++; v *= Unary(); }
		else if (*p == '/') { p++; v /= Unary(); }
		else return v;
	}
}

static double Expr(void)
{
	double v = Term();
	for (;;)
	{
		Skip();
		if (*p == '+') { p++; v += Term(); }
		else if (*p == '-') { p++; v -= Term(); }
		else return v;
	}
}

JNIEXPORT jint JNICALL Java_Experience_NativeInterfaces_Utility_NIFunctionAnalyzer_initByteMapFunction(JNIEnv *env, jobject self, jstring sFormula)
{
	s_bReady = 0;
	if (sFormula == NULL) return -1;
	const char *s = (*env)->GetStringUTFChars(env, sFormula, NULL);
	s_bError = 0;
	for (int i = 0; i < 256 && !s_bError; i++)
	{
		p = s; s_dX = i;
		s_adTable[i] = Expr();
		Skip();
		if (*p) s_bError = 1;
	}
	(*env)->ReleaseStringUTFChars(env, sFormula, s);
	if (s_bError) return -1;
	s_bReady = 1;
	return 1;
}

JNIEXPORT jint JNICALL Java_Experience_NativeInterfaces_Utility_NIFunctionAnalyzer_getByteMapFunctionValue(JNIEnv *env, jobject self, jint iByte, jdoubleArray adOut)
{
	if (!s_bReady) return -1;
	if (iByte < 0 || iByte > 255) return -2;
	(*env)->SetDoubleArrayRegion(env, adOut, 0, 1, &s_adTable[iByte]);
	return 1;
}
