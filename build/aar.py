#!/usr/bin/env python3
"""Build step (run by Maven in generate-sources): turns the unpacked AARs into what a Maven build can use.

- unpacks every AAR's classes.jar (and libs/*.jar) into the classes of build/aars, which build/app depends on;
- cleans the libraries' res folders into forms that Debian's aapt1 accepts (see shared build notes);
- runs aapt over the app's res and the libraries' res with framework-res.apk, writing the resource apk
  and an R.java for each library package whose classes read their own R;
- writes com/android/tools/test_config.properties so Robolectric finds the binary resources.
Usage: aar.py <project dir> <target dir of build/aars>
"""
import os, re, shutil, subprocess, sys, zipfile

base = sys.argv[1]
target = sys.argv[2]
unpacked = os.path.join(target, "aar")
framework = "/usr/share/android-framework-res/framework-res.apk"
gen = os.path.join(target, "generated-sources", "aapt")
app_package = "com.bradeza.photos.tv"
# Packages whose R the first commit holds and keeps (its own R, and Bugly's value).
own_r = {app_package, "com.tencent.bugly.nativecrashreport"}


def merge_jars(out):
    for name in sorted(os.listdir(unpacked)):
        root = os.path.join(unpacked, name)
        jars = [os.path.join(root, "classes.jar")]
        libs = os.path.join(root, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as src:
                    src.extractall(out)


def clean_values(text):
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    # android: attrs inside a declare-styleable only reference the framework's; aapt1 refuses a format there.
    text = re.sub(r"(<attr\b[^>]*name=\"android:[^\"]+\"[^>]*?)\s+format=\"[^\"]*\"", r"\1", text)
    text = re.sub(r"(<attr\b[^>]*?)\s+format=\"[^\"]*\"([^>]*name=\"android:[^\"]+\")", r"\1\2", text)
    # android:lStar (API 31) is unknown to framework-res 29: keep the styleable slot as a library attr.
    text = text.replace('name="android:lStar"', 'name="lStar"')

    def dedupe(match):
        seen, out = set(), []
        for line in match.group(0).split("\n"):
            m = re.search(r"<attr\b[^>]*name=\"([^\"]+)\"\s*/>", line)
            if m and m.group(1) in seen:
                continue
            if m:
                seen.add(m.group(1))
            out.append(line)
        return "\n".join(out)

    return re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)


def clean_res(src, dst):
    shutil.copytree(src, dst)
    for folder, _, files in os.walk(dst):
        kind = os.path.basename(folder)
        for f in files:
            path = os.path.join(folder, f)
            if not f.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            if kind.startswith("values"):
                new = clean_values(text)
            else:
                new = re.sub(r"@id/", "@+id/", text)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def main():
    os.makedirs(gen, exist_ok=True)
    shutil.rmtree(unpacked, ignore_errors=True)
    files = os.path.join(target, "aar-files")
    for aar in sorted(os.listdir(files)):
        with zipfile.ZipFile(os.path.join(files, aar)) as src:
            src.extractall(os.path.join(unpacked, aar[:-len(".aar")]))
    merge_jars(os.path.join(target, "classes"))
    lib_res, packages = [], []
    for name in sorted(os.listdir(unpacked)):
        root = os.path.join(unpacked, name)
        manifest = os.path.join(root, "AndroidManifest.xml")
        res = os.path.join(root, "res")
        if not os.path.isfile(manifest) or not os.path.isdir(res) or not os.listdir(res):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
        cleaned = os.path.join(target, "aar-res", name)
        shutil.rmtree(cleaned, ignore_errors=True)
        clean_res(res, cleaned)
        lib_res.append(cleaned)
        if package not in own_r:
            packages.append(package)
    # Libraries that have no res of their own but read an R of their package.
    for name in sorted(os.listdir(unpacked)):
        rtxt = os.path.join(unpacked, name, "R.txt")
        manifest = os.path.join(unpacked, name, "AndroidManifest.xml")
        if os.path.isfile(rtxt) and os.path.getsize(rtxt) and os.path.isfile(manifest):
            package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
            if package not in own_r and package not in packages:
                packages.append(package)
    assets = os.path.join(target, "assets")
    os.makedirs(assets, exist_ok=True)
    apk = os.path.join(target, "resources.ap_")
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
           "-S", os.path.join(base, "src", "main", "res")]
    for res in lib_res:
        cmd += ["-S", res]
    cmd += ["-I", framework, "-A", assets, "-J", gen, "-F", apk, "--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)
    # The app's R is the committed one (same ids, fixed by res/values/public.xml).
    os.remove(os.path.join(gen, *app_package.split("."), "R.java"))
    core_r = os.path.join(gen, "androidx", "core", "R.java")
    text = open(core_r, encoding="utf-8").read()
    text = re.sub(r"(public static final int ColorStateListItem_lStar = (\d+);)",
                  r"\1\n        public static final int ColorStateListItem_android_lStar = \2;", text)
    open(core_r, "w", encoding="utf-8").write(text)
    config = os.path.join(target, "classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n"
                f"android_merged_assets={assets}\nandroid_custom_package={app_package}\n")


main()
