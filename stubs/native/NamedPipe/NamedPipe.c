/*
 * Stand-in for the native library "NamedPipe" (JNI of
 * Experience.Lib.Messages.IPCNativeInterface.NamedPipeServer / NamedPipeClient),
 * over POSIX named pipes (FIFOs) in $TMPDIR (default /tmp), named ExpPipe_<id>.
 * A message is a native-order int length followed by its bytes, written under flock.
 */
#include <jni.h>
#include <errno.h>
#include <fcntl.h>
#include <poll.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/file.h>
#include <sys/stat.h>
#include <unistd.h>

#define MAX_SERVERS 64

typedef struct { jweak obj; int fd; char path[512]; } server_t;
static server_t servers[MAX_SERVERS];
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

static void pipe_path(JNIEnv *env, jstring jname, char *path, size_t n) {
  const char *dir = getenv("TMPDIR");
  const char *name = (*env)->GetStringUTFChars(env, jname, NULL);
  snprintf(path, n, "%s/ExpPipe_%s", dir && *dir ? dir : "/tmp", name);
  (*env)->ReleaseStringUTFChars(env, jname, name);
}

/* Slot of this server object, or a free one when 'create' is set (caller holds lock). */
static server_t *find(JNIEnv *env, jobject self, int create) {
  for (int i = 0; i < MAX_SERVERS; i++)
    if (servers[i].obj && (*env)->IsSameObject(env, servers[i].obj, self)) return &servers[i];
  if (create)
    for (int i = 0; i < MAX_SERVERS; i++)
      if (!servers[i].obj) { servers[i].obj = (*env)->NewWeakGlobalRef(env, self); servers[i].fd = -1; return &servers[i]; }
  return NULL;
}

static int io_full(int fd, char *b, size_t n, int wr) {
  while (n > 0) {
    ssize_t r = wr ? write(fd, b, n) : read(fd, b, n);
    if (r < 0 && errno == EINTR) continue;
    if (r <= 0) return -1;
    b += r; n -= (size_t) r;
  }
  return 0;
}

JNIEXPORT jboolean JNICALL Java_Experience_Lib_Messages_IPCNativeInterface_NamedPipeServer_Create
  (JNIEnv *env, jobject self, jstring id) {
  char path[512];
  pipe_path(env, id, path, sizeof path);
  if (mkfifo(path, 0600) != 0 && errno != EEXIST) return JNI_FALSE;
  /* Read-write, so that open does not wait for a writer and read never sees end of file. */
  int fd = open(path, O_RDWR);
  if (fd < 0) { unlink(path); return JNI_FALSE; }
  pthread_mutex_lock(&lock);
  server_t *s = find(env, self, 1);
  if (s) { if (s->fd >= 0) close(s->fd); s->fd = fd; strcpy(s->path, path); }
  pthread_mutex_unlock(&lock);
  if (!s) { close(fd); unlink(path); return JNI_FALSE; }
  return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_Experience_Lib_Messages_IPCNativeInterface_NamedPipeServer_Destroy
  (JNIEnv *env, jobject self) {
  pthread_mutex_lock(&lock);
  server_t *s = find(env, self, 0);
  if (s && s->fd >= 0) { unlink(s->path); close(s->fd); s->fd = -1; }
  pthread_mutex_unlock(&lock);
}

/* Waits for a message; returns its length, or -1 (message dropped) when it exceeds len. */
JNIEXPORT jint JNICALL Java_Experience_Lib_Messages_IPCNativeInterface_NamedPipeServer_Wait
  (JNIEnv *env, jobject self, jbyteArray bytes, jint len) {
  for (;;) {
    pthread_mutex_lock(&lock);
    server_t *s = find(env, self, 0);
    int fd = s ? s->fd : -1;
    pthread_mutex_unlock(&lock);
    if (fd < 0) { sleep(1); continue; }            /* destroyed: waits as the socket server does */
    struct pollfd p = { fd, POLLIN, 0 };
    if (poll(&p, 1, 1000) <= 0) continue;
    int n;
    if (io_full(fd, (char *) &n, sizeof n, 0) != 0 || n < 0) continue;
    char *buf = malloc(n > 0 ? (size_t) n : 1);
    if (!buf || io_full(fd, buf, (size_t) n, 0) != 0) { free(buf); continue; }
    if (n > len) { free(buf); return -1; }
    (*env)->SetByteArrayRegion(env, bytes, 0, n, (jbyte *) buf);
    free(buf);
    if (n > 0) return n;
  }
}

JNIEXPORT jint JNICALL Java_Experience_Lib_Messages_IPCNativeInterface_NamedPipeClient_Connect
  (JNIEnv *env, jobject self, jstring name) {
  char path[512];
  pipe_path(env, name, path, sizeof path);
  /* Non-blocking open fails at once when no server holds the pipe. */
  int fd = open(path, O_WRONLY | O_NONBLOCK);
  if (fd < 0) return -1;
  fcntl(fd, F_SETFL, fcntl(fd, F_GETFL) & ~O_NONBLOCK);
  return fd;
}

JNIEXPORT void JNICALL Java_Experience_Lib_Messages_IPCNativeInterface_NamedPipeClient_Disconnect
  (JNIEnv *env, jobject self, jint h) {
  if (h > 0) close(h);
}

JNIEXPORT jint JNICALL Java_Experience_Lib_Messages_IPCNativeInterface_NamedPipeClient_Send
  (JNIEnv *env, jobject self, jint h, jbyteArray bytes, jint len) {
  if (len < 0 || len > (*env)->GetArrayLength(env, bytes)) return -1;
  char *buf = malloc(sizeof(int) + (size_t) len);
  if (!buf) return -1;
  memcpy(buf, &len, sizeof(int));
  (*env)->GetByteArrayRegion(env, bytes, 0, len, (jbyte *) (buf + sizeof(int)));
  flock(h, LOCK_EX);
  int r = io_full(h, buf, sizeof(int) + (size_t) len, 1);
  flock(h, LOCK_UN);
  free(buf);
  return r == 0 ? len : -1;
}
