#!/usr/bin/env python3
"""Puts the AARs on the class path and links all resources with Debian's aapt (aapt 1).

Called by Maven in generate-sources: python3 build/android_resources.py <target dir>
- target/aars/*.aar (copy-dependencies): classes.jar and libs/*.jar are unpacked into target/classes.
- each AAR's res/ is rewritten into what aapt 1 accepts (see ../shared/BUILD-NOTES.md) and linked with
  src/main/res and src/main/AndroidManifest.xml into target/resources.ap_, with R classes for the app and
  every library package in target/generated-sources/r.
- target/test-config/com/android/tools/test_config.properties tells Robolectric where the linked apk is.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
target = os.path.abspath(sys.argv[1])
root = os.path.dirname(target)
aars = os.path.join(target, "aars")
classes = os.path.join(target, "classes")
work = os.path.join(target, "aar-res")
gen = os.path.join(target, "generated-sources", "r")
apk = os.path.join(target, "resources.ap_")


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True, check=True).stdout
    return set(re.findall(r" android:attr/(\w+):", out))


def api_level(folder):
    m = re.search(r"-v(\d+)", folder)
    return int(m.group(1)) if m else 0


def rewrite_values(text, known, macros):
    text = re.sub(r"<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id name=\"([^\"]+)\">[^<]*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">[^<]*%</dimen>", r'<dimen name="\1">28dp</dimen>', text)

    def styleable_attr(m):
        tag, name = m.group(0), m.group(1)
        if name in known:
            return re.sub(r'\s+format="[^"]*"', "", tag)
        # an android: attr that API 29 lacks: a local attr keeps the R field's name (..._android_x)
        return '<attr name="android_%s" format="float|color|reference|dimension|boolean|integer|string"/>' % name
    text = re.sub(r"<attr\s+[^>]*?name=\"android:(\w+)\"[^>]*?/>", styleable_attr, text)
    text = re.sub(r"<attr\s+name=\"android:(\w+)\"[^>]*?>\s*</attr>", styleable_attr, text)
    text = re.sub(r"<item name=\"android:(\w+)\"[^>]*>[^<]*</item>",
                  lambda m: m.group(0) if m.group(1) in known else "", text)
    for name, value in macros.items():
        text = text.replace("@macro/" + name, value)
    return text


def rewrite_xml(text, known, macros):
    text = re.sub(r"\s+android:(\w+)=\"[^\"]*\"", lambda m: m.group(0) if m.group(1) in known else "", text)
    text = re.sub(r"\"@id/", '"@+id/', text)
    for name, value in macros.items():
        text = text.replace("@macro/" + name, value)
    return text


def main():
    os.makedirs(classes, exist_ok=True)
    shutil.rmtree(work, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    known = framework_attrs()
    res_dirs, packages, macros = [], [], {}
    for aar in sorted(os.listdir(aars)):
        if not aar.endswith(".aar"):
            continue
        name = aar[:-4]
        with zipfile.ZipFile(os.path.join(aars, aar)) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    jar = os.path.join(work, name + "-" + entry.replace("/", "_"))
                    os.makedirs(work, exist_ok=True)
                    with open(jar, "wb") as f:
                        f.write(z.read(entry))
                    with zipfile.ZipFile(jar) as cz:
                        for c in cz.namelist():
                            # Kotlin reads a library's top-level functions through its META-INF/*.kotlin_module.
                            if (not c.startswith("META-INF/") or c.endswith(".kotlin_module")) and not c.endswith("/"):
                                cz.extract(c, classes)
            manifest = z.read("AndroidManifest.xml").decode()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            entries = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/")]
            if not entries:
                continue
            out = os.path.join(work, name, "res")
            for entry in entries:
                folder = entry.split("/")[1]
                if api_level(folder) >= 30:
                    continue
                data = z.read(entry)
                if entry.endswith(".xml"):
                    text = data.decode("utf-8")
                    for m in re.finditer(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", text):
                        macros[m.group(1)] = m.group(2).strip()
                path = os.path.join(out, *entry.split("/")[1:])
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, "wb") as f:
                    f.write(data)
            res_dirs.append(out)
    for out in res_dirs:
        for folder in os.listdir(out):
            for file in os.listdir(os.path.join(out, folder)):
                if not file.endswith(".xml"):
                    continue
                path = os.path.join(out, folder, file)
                with open(path, encoding="utf-8") as f:
                    text = f.read()
                if folder.startswith("values"):
                    text = rewrite_values(text, known, macros)
                else:
                    text = rewrite_xml(text, known, macros)
                with open(path, "w", encoding="utf-8") as f:
                    f.write(text)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
               "-M", os.path.join(root, "src", "main", "AndroidManifest.xml"),
               "-S", os.path.join(root, "src", "main", "res")]
    for out in res_dirs:
        command += ["-S", out]
    # com.controller.adslib: the bundled ads module reads its resources through its own R, from the app's res.
    packages.append("com.controller.adslib")
    command += ["-I", FRAMEWORK, "-J", gen, "--extra-packages", ":".join(sorted(set(packages))), "-F", apk]
    assets = os.path.join(root, "src", "main", "assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit(result.returncode)
    config = os.path.join(target, "test-config", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % apk)


if __name__ == "__main__":
    main()
