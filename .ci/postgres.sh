#!/usr/bin/env bash
# PostgreSQL + PostGIS for the tests: installs Debian's packages if missing, starts a server on
# 127.0.0.1:$EXP_PG_PORT (own data folder), creates the test user and database (owner) and loads
# src/main/resources/sql/experience.sql. Idempotent: a server already answering on the port is reused.
# Settings (defaults = what the tests read from the Surefire properties exp.pg.*):
#   EXP_PG_PORT=5432 EXP_PG_DB=experience EXP_PG_USER=experience EXP_PG_PASSWORD=experience
#   EXP_PG_DATA=/var/tmp/experience-pg-<port>
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${EXP_PG_PORT:-5432}; DB=${EXP_PG_DB:-experience}; USR=${EXP_PG_USER:-experience}; PASS=${EXP_PG_PASSWORD:-experience}
DATA=${EXP_PG_DATA:-/var/tmp/experience-pg-$PORT}
if ! ls /usr/lib/postgresql/*/bin/initdb >/dev/null 2>&1 || ! ls /usr/share/postgresql/*/extension/postgis.control >/dev/null 2>&1; then
  apt-get update -qq
  V=$(apt-cache search --names-only '^postgresql-[0-9]+-postgis-3$' | sed -n 's/^postgresql-\([0-9]*\)-postgis-3 .*/\1/p' | sort -n | tail -1)
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql "postgresql-$V-postgis-3" >/dev/null
fi
export PGOPTIONS="-c client_min_messages=warning"
BIN=$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -1)
pg() { if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$@"; else "$@"; fi; }
if ! pg "$BIN/pg_isready" -q -h 127.0.0.1 -p "$PORT"; then
  if [ ! -s "$DATA/PG_VERSION" ]; then
    mkdir -p "$DATA"; [ "$(id -u)" = 0 ] && chown postgres "$DATA"
    pg "$BIN/initdb" -D "$DATA" -U postgres --auth-local=trust --auth-host=scram-sha-256 >/dev/null
  fi
  pg "$BIN/pg_ctl" -D "$DATA" -l "$DATA/server.log" -w -o "-p $PORT -c listen_addresses=127.0.0.1 -k $DATA" start >/dev/null
fi
# Admin statements go through the data folder's socket as the superuser.
SOCK=$DATA; [ -S "$SOCK/.s.PGSQL.$PORT" ] || SOCK=/var/run/postgresql
psu() { pg psql -q -v ON_ERROR_STOP=1 -h "$SOCK" -p "$PORT" -U postgres "$@"; }
psu -d postgres -v u="$USR" -v p="$PASS" -v d="$DB" <<'SQL'
SELECT format('CREATE ROLE %I LOGIN PASSWORD %L', :'u', :'p') WHERE NOT EXISTS (SELECT 1 FROM pg_roles WHERE rolname = :'u') \gexec
SELECT format('CREATE DATABASE %I OWNER %I', :'d', :'u') WHERE NOT EXISTS (SELECT 1 FROM pg_database WHERE datname = :'d') \gexec
SQL
psu -d "$DB" -c "CREATE EXTENSION IF NOT EXISTS postgis"
PGPASSWORD=$PASS psql -q -v ON_ERROR_STOP=1 -h 127.0.0.1 -p "$PORT" -U "$USR" -d "$DB" -f src/main/resources/sql/experience.sql
echo "PostgreSQL ready: 127.0.0.1:$PORT/$DB (user $USR)"
