package com.android.photo.magic.wallpaper.dynamic;

import android.content.Context;
import android.opengl.GLES20;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Static helpers for building GLES 2.0 shaders and programs. Call them only on the GL thread:
 * without a current context, glCreateShader returns 0 and these methods throw.
 */
abstract class GlShaderUtils {
    /**
     * Returns a compiled shader name, or 0 if the raw resource cannot be read. Throws if the
     * shader cannot be created or fails to compile, and the exception carries the compile log.
     */
    static int compileRawShader(Context context, int type, int resource) {
        InputStream inputStream = context.getResources().openRawResource(resource);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder body = new StringBuilder();
        try {
            while (true) {
                String line = reader.readLine();
                if (line == null) break;
                // readLine strips line ends. Putting '\n' back keeps a #version or #define line,
                // or a // comment, from running into the next line.
                body.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        } finally {
            try {
                reader.close();
            } catch (IOException ignored) {
            }
        }
        
        String shaderCode = body.toString();
        int shader = GLES20.glCreateShader(type);
        if (shader == 0) {
            throw new RuntimeException("Failed to create shader");
        }

        GLES20.glShaderSource(shader, shaderCode);
        GLES20.glCompileShader(shader);
        int[] compileStatus = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
        if (compileStatus[0] == 0) {
            String shaderInfoLog = GLES20.glGetShaderInfoLog(shader);
            // The shader is deleted before the throw so a failed compile does not leave a shader
            // object behind.
            GLES20.glDeleteShader(shader);
            throw new RuntimeException(shaderInfoLog);
        }

        return shader;
    }

    /**
     * Same steps and failure rules as compileRawShader.
     */
    static int compileRawShaderVariant(Context context, int type, int resource) {
        InputStream inputStream = context.getResources().openRawResource(resource);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder body = new StringBuilder();
        try {
            while (true) {
                String line = reader.readLine();
                if (line == null) break;
                body.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        } finally {
            try {
                reader.close();
            } catch (IOException ignored) {
            }
        }

        String shaderCode = body.toString();
        int shader = GLES20.glCreateShader(type);
        if (shader == 0) {
            throw new RuntimeException("Failed to create shader");
        }

        GLES20.glShaderSource(shader, shaderCode);
        GLES20.glCompileShader(shader);
        int[] compileStatus = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
        if (compileStatus[0] == 0) {
            String shaderInfoLog = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new RuntimeException(shaderInfoLog);
        }

        return shader;
    }

    /**
     * Links two compiled shaders and throws with the link log on failure. The shaders stay owned
     * by the caller and remain attached to a successful program.
     */
    static int linkProgram(int vertexShader, int fragmentShader) {
        int program = GLES20.glCreateProgram();
        if (program == 0) {
            throw new RuntimeException("Failed to create program");
        }
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
        if (linkStatus[0] == 0) {
            String programInfoLog = GLES20.glGetProgramInfoLog(program);
            // The failed program is deleted so it is not kept; the shaders are left for the caller
            // to delete.
            GLES20.glDeleteProgram(program);
            throw new RuntimeException(programInfoLog);
        }

        return program;
    }

    /**
     * Same steps and failure rules as linkProgram.
     */
    static int linkProgramVariant(int vertexShader, int fragmentShader) {
        int program = GLES20.glCreateProgram();
        if (program == 0) {
            throw new RuntimeException("Failed to create program");
        }
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
        if (linkStatus[0] == 0) {
            String programInfoLog = GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            throw new RuntimeException(programInfoLog);
        }

        return program;
    }
}
