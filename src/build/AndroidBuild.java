// Build steps, run by antrun (java sourcefile): "sources" copies the source tree less the files listed in the
// exclude list (the first commit's files not yet in the build) to the folder the compilers read; "jetify" rewrites the support-library AARs (ARouter 1.5.2,
// rxlifecycle2 2.2.2) to AndroidX in place; "macros" replaces the aapt2-only <macro> resources of the unpacked
// AARs by their values, for Debian's aapt 1; "register" does what ARouter's register plugin does at build time:
// it makes LogisticsCenter.loadRouterMap register every generated route root, provider and interceptor index.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import org.objectweb.asm.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

public class AndroidBuild {
    static final String ROUTES = "com/alibaba/android/arouter/routes/";
    static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";
    static final List<String> INDEXES = List.of("com/alibaba/android/arouter/facade/template/IRouteRoot",
            "com/alibaba/android/arouter/facade/template/IProviderGroup",
            "com/alibaba/android/arouter/facade/template/IInterceptorGroup");

    public static void main(String[] args) throws Exception {
        if (args[0].equals("sources")) sources(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]));
        else if (args[0].equals("jetify")) jetify(Paths.get(args[1]), Arrays.copyOfRange(args, 2, args.length));
        else if (args[0].equals("macros")) macros(Paths.get(args[1]));
        else register(Paths.get(args[1]), Paths.get(args[2]));
    }

    static void sources(Path src, Path dst, Path excludes) throws IOException {
        Set<String> out = new HashSet<>();
        for (String l : Files.readAllLines(excludes)) if (!l.isBlank()) out.add(l.trim());
        if (Files.exists(dst)) try (var walk = Files.walk(dst)) {
            for (Path p : walk.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
        List<Path> files;
        try (var walk = Files.walk(src)) { files = walk.filter(Files::isRegularFile).toList(); }
        int n = 0;
        for (Path f : files) {
            String rel = src.relativize(f).toString().replace('\\', '/');
            if (out.contains(rel)) continue;
            Path t = dst.resolve(rel);
            Files.createDirectories(t.getParent());
            Files.copy(f, t);
            n++;
        }
        System.out.println("Sources: " + n + " in the build, " + out.size() + " listed out of it");
    }

    static void jetify(Path dir, String[] globs) throws Exception {
        for (String glob : globs) {
            try (DirectoryStream<Path> aars = Files.newDirectoryStream(dir, glob)) {
                for (Path aar : aars) {
                    Path marker = dir.resolve(aar.getFileName() + ".jetified");
                    if (Files.exists(marker) && Files.getLastModifiedTime(marker).compareTo(Files.getLastModifiedTime(aar)) > 0) continue;
                    Path tmp = dir.resolve(aar.getFileName() + ".tmp");
                    Processor p = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                            false, false, true, false, false, null, TimestampsPolicy.Companion.getNOW());
                    p.transform2(Set.of(new FileMapping(aar.toFile(), tmp.toFile())), true, false);
                    Files.move(tmp, aar, StandardCopyOption.REPLACE_EXISTING);
                    Files.writeString(marker, "");
                    System.out.println("Jetified " + aar.getFileName());
                }
            }
        }
    }

    static void macros(Path aarDir) throws Exception {
        java.util.regex.Pattern def = java.util.regex.Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        try (DirectoryStream<Path> aars = Files.newDirectoryStream(aarDir)) {
            for (Path aar : aars) {
                Path res = aar.resolve("res");
                if (!Files.isDirectory(res)) continue;
                Map<String, String> values = new HashMap<>();
                List<Path> files;
                try (var walk = Files.walk(res)) { files = walk.filter(f -> f.toString().endsWith(".xml")).toList(); }
                for (Path f : files) {
                    String s = Files.readString(f);
                    if (!s.contains("<macro ")) continue;
                    var m = def.matcher(s);
                    while (m.find()) values.put(m.group(1), m.group(2));
                    Files.writeString(f, m.replaceAll(""));
                }
                if (values.isEmpty()) continue;
                for (Path f : files) {
                    String s = Files.readString(f);
                    if (!s.contains("@macro/")) continue;
                    var m = java.util.regex.Pattern.compile("@macro/([\\w.]+)").matcher(s);
                    Files.writeString(f, m.replaceAll(r -> java.util.regex.Matcher.quoteReplacement(values.get(r.group(1)))));
                }
                System.out.println("Macros replaced in " + aar.getFileName() + ": " + values.size());
            }
        }
    }

    static void register(Path classes, Path aarDir) throws Exception {
        List<String> names = new ArrayList<>();
        Path routes = classes.resolve(ROUTES);
        if (Files.isDirectory(routes)) {
            try (DirectoryStream<Path> files = Files.newDirectoryStream(routes, "*.class")) {
                for (Path f : files) {
                    ClassReader cr = new ClassReader(Files.readAllBytes(f));
                    for (String i : cr.getInterfaces()) if (INDEXES.contains(i)) names.add(cr.getClassName().replace('/', '.'));
                }
            }
        }
        Collections.sort(names);
        byte[] pristine = null;
        try (DirectoryStream<Path> jars = Files.newDirectoryStream(aarDir, "arouter-api-*")) {
            for (Path d : jars) {
                Path jar = d.resolve("classes.jar");
                if (!Files.exists(jar)) continue;
                try (ZipFile z = new ZipFile(jar.toFile())) {
                    ZipEntry e = z.getEntry(CENTER + ".class");
                    if (e != null) pristine = z.getInputStream(e).readAllBytes();
                }
            }
        }
        if (pristine == null) throw new IllegalStateException("LogisticsCenter not found under " + aarDir);
        ClassReader cr = new ClassReader(pristine);
        ClassWriter cw = new ClassWriter(cr, 0);
        cr.accept(new ClassVisitor(Opcodes.ASM9, cw) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exc) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, exc);
                if (!name.equals("loadRouterMap")) return mv;
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        if (opcode >= Opcodes.IRETURN && opcode <= Opcodes.RETURN) {
                            for (String n : names) {
                                super.visitLdcInsn(n);
                                super.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }

                    @Override
                    public void visitMaxs(int maxStack, int maxLocals) {
                        super.visitMaxs(maxStack + 4, maxLocals);
                    }
                };
            }
        }, 0);
        Path out = classes.resolve(CENTER + ".class");
        Files.createDirectories(out.getParent());
        Files.write(out, cw.toByteArray());
        System.out.println("ARouter register: " + names);
    }
}
