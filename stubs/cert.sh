#!/bin/bash
# cert.sh DIR: makes a self-signed TLS key (DIR/server.p12) for the stand-in server and a truststore (DIR/truststore.p12) holding its cert.
set -e
DIR="${1:?usage: cert.sh DIR}"
[ -f "$DIR/truststore.p12" ] && exit 0
mkdir -p "$DIR"
HOSTS="$(dirname "$0")/hosts"
SAN=$(awk 'NF>=2{printf "%sdns:%s", (n++?",":""), $2}' "$HOSTS")
rm -f "$DIR/server.p12" "$DIR/server.cer"
{
keytool -genkeypair -alias api -keyalg RSA -keysize 2048 -validity 3650 -storetype PKCS12 \
  -keystore "$DIR/server.p12" -storepass changeit -keypass changeit \
  -dname "CN=content.example" -ext "SAN=$SAN"
keytool -exportcert -alias api -keystore "$DIR/server.p12" -storetype PKCS12 -storepass changeit -file "$DIR/server.cer"
keytool -importcert -alias api -file "$DIR/server.cer" -keystore "$DIR/truststore.p12" -storetype PKCS12 -storepass changeit -noprompt
} >"$DIR/keytool.log" 2>&1
