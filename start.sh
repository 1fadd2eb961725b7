#!/usr/bin/env bash
# Builds the plug-in, puts together Eclipse 4.31 from Maven Central in target/eclipse, installs the
# plug-in folder in its plugins/ and starts the IDE workbench, under xvfb-run where there is no screen.
set -euo pipefail
cd "$(dirname "$0")"
root=$PWD
eclipse=$root/target/eclipse
plugins=$eclipse/plugins
mvn -B -q package -DskipTests
rm -rf "$eclipse"
mvn -B -q -f eclipse/pom.xml package
mkdir -p "$plugins" "$eclipse/configuration"
cp -r target/run.to.aho.naming_1.0.0 "$plugins/"

# Batik's CSS jars have no OSGi manifest: one folder bundle holds them and exports their packages.
batik=$plugins/org.apache.batik.css_1.17.0
mkdir -p "$batik/META-INF"
mv "$eclipse"/jars/batik-*.jar "$eclipse"/jars/xmlgraphics-commons-*.jar "$eclipse"/jars/xml-apis-ext-*.jar "$batik/"
packages=$(for jar in "$batik"/*.jar; do unzip -Z1 "$jar"; done | grep '\.class$' | grep -v '^META-INF' \
	| sed 's|/[^/]*$||; s|/|.|g' | sort -u | sed 's/^org\.w3c\.css\.sac.*/&;version="1.3.0"/' | paste -sd,)
cat > "$batik/META-INF/MANIFEST.MF" <<MF
Manifest-Version: 1.0
Bundle-ManifestVersion: 2
Bundle-SymbolicName: org.apache.batik.css
Bundle-Version: 1.17.0
Bundle-ClassPath: $(cd "$batik" && ls *.jar | paste -sd,)
Export-Package: $packages
MF

# commons-jxpath 1.3 requires servlet, beanutils and JDOM packages that it does not need here.
jxpath=$plugins/org.apache.commons.jxpath_1.3.0
unzip -q "$eclipse"/jars/commons-jxpath-*.jar -d "$jxpath"
rm "$eclipse"/jars/commons-jxpath-*.jar
sed -i -e ':a;N;$!ba;s/\r//g;s/\n //g' \
	-e 's/\(javax\.servlet[a-z.]*\|org\.apache\.commons\.beanutils\|org\.jdom[a-z.]*\)\([,\n]\)/\1;resolution:=optional\2/g' \
	"$jxpath/META-INF/MANIFEST.MF"

# Jars with no Bundle-SymbolicName are no bundles and are left out.
for jar in "$eclipse"/jars/*.jar; do
	if unzip -p "$jar" META-INF/MANIFEST.MF | grep '^Bundle-SymbolicName' >/dev/null; then
		mv "$jar" "$plugins/"
	fi
done

bundles=
for bundle in "$plugins"/*; do
	case $(basename "$bundle") in
	org.eclipse.osgi-*|org.eclipse.equinox.launcher-*) continue ;;
	org.apache.felix.scr-*|org.eclipse.equinox.common-*|org.eclipse.equinox.event-*) start=@2:start ;;
	org.eclipse.core.runtime-*) start=@start ;;
	*) start= ;;
	esac
	[ -d "$bundle" ] && bundle=$bundle/
	bundles=$bundles${bundles:+,}reference:file:$bundle$start
done
cat > "$eclipse/configuration/config.ini" <<INI
osgi.bundles=$bundles
osgi.bundles.defaultStartLevel=4
osgi.framework=file:$(ls "$plugins"/org.eclipse.osgi-*.jar)
eclipse.application=org.eclipse.ui.ide.workbench
INI

# getRelativePath() finds the plug-in folder from the working directory, the Eclipse folder.
cd "$eclipse"
xvfb=()
[ -n "${DISPLAY:-}" ] || xvfb=(xvfb-run -a -s "-screen 0 1280x1024x24")
NO_AT_BRIDGE=1 GDK_BACKEND=x11 "${xvfb[@]}" java -jar "$plugins"/org.eclipse.equinox.launcher-*.jar \
	-install "$eclipse" -configuration "$eclipse/configuration" -data "$root/target/workspace" -clean -consoleLog "$@"
