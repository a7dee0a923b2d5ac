package com.android.photo.magic.wallpaper.parallax;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.SystemClock;

import com.zenmenix.photo.magic.R;
import app.util2.DisplayUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Random;

/**
 * Point-sprite weather effect: a ring of 800 particles, five floats each (random, size, spawn
 * time, x, y). Motion and fade are computed in the vertex shader from u_time.
 */
public class WeatherParticles {
	
	private int weatherType;
	private final int iconTexture;
	int program;
	private long startTime;
	Random random = new Random();
	FloatBuffer particleBuffer;
	private int particleIndex;
	
	/**
	 * 800 × 5 = 4000 floats, or 16000 bytes in the direct buffer.
	 */
	private static final int numAllParticles = 800; // always same number
	/**
	 * These are static, so every instance shares the rate set by the most recent draw. Both stay 0
	 * until a draw sees a handled weatherState ordinal.
	 */
	private static long spawnIntervalMs;
	private static int spawnCount;
	
	private float phase;
	
	private int randomHandle;
	int positionHandle;
	private int timeHandle;
	private int sizeHandle;
	private final int textureHandle;
	private int delayHandle;
	private int mvpHandle;
	private int zoomHandle;

	private String speedY = "0.1f";
	private String speedX = "0.0f";
	private String opacityDivisor;
	private String pointSizeExpr;
	
	private final float[] particleData = new float[numAllParticles*5];
	private int baseIndex;
	private int activeCount;
	private int floatOffset;
	private float elapsedTime;
	private long lastSpawnTime;
	
	private WeatherState weatherState;
	
	public WeatherParticles( Context context, long elapsedTime, int weather, WeatherState state) {
		
		this.weatherState = state;
		// Later subtracted from System.nanoTime(), so callers must pass a nanoTime value; 2.5e9 ns
		// later gives 2.5 s.
		this.startTime = elapsedTime;
		this.weatherType = weather;
		
		float sPointSize13dp = DisplayUtils.dpToPx(13f);
		float sPointSize10dp = DisplayUtils.dpToPx(10f);
		
		// A FloatBuffer to hold a set of particles
		FloatBuffer buffer = ByteBuffer.allocateDirect(
									particleData.length * 4).order(
									ByteOrder.nativeOrder()).asFloatBuffer();
		this.particleBuffer = buffer;
		
		
		// The base speed sits in the divisor for types 1, 2 and 8, so the larger value 200 makes
		// particles slower.
		float speed = 15.0f;
		if( (weatherState == WeatherState.SLOW_MOTION_RAIN) || (weatherState == WeatherState.BUBBLES)  ) {
			speed = 200.0f;
		}
		// Sign of the movement terms in the general vertex shader
		String sign = " -";
		
		
		String fragShader = 
				"precision mediump float;" +
					"uniform sampler2D s_texture; \n"+
					"uniform float u_time; \n"+
					"uniform float u_zoom; \n"+
					"varying float opacity; \n"+					
					"void main()                                          \n"+
					"{                                                    \n"+
					"  vec4 color;                                     \n"+
					"  color = texture2D( s_texture, gl_PointCoord );  \n"+ 
					"  color.a = opacity * color.a;                    \n"+
					"  gl_FragColor = color;                      \n"+
					"}                                                    \n";
		
		String fragShaderSnow =
				"precision mediump float;"+
				"uniform sampler2D s_texture; \n"+
				"uniform float u_time; \n"+
				"uniform float u_zoom; \n"+
				"varying float opacity; \n"+							 
				"void main()                                          \n"+
						"{                                                    \n"+
						"  vec4 color;                                     \n"+
						"  color = texture2D( s_texture, gl_PointCoord );  \n"+ 
						"color.rgb /= opacity; \n"+
						"color.rgb = ((color.rgb) * 5.0*opacity) ;"+
						"color.rgb *= opacity;"+
						"  gl_FragColor = color;                      \n"+
						"}                                                    \n";
		
		// weather and weatherType hold the same value, so the chain can test either one.
		if( weather == 2 ){
			
			pointSizeExpr = (weatherState == WeatherState.NORMAL_RAIN) ? "gl_PointSize = a_size * "+sPointSize13dp*1.2f+";\n" : "gl_PointSize = a_size * "+sPointSize13dp * 0.22f+";\n";
			// With 13dp at 39 px and base speed 15, this gives 39 / 50 = 0.78. The float is
			// written into the shader source as text.
			speed = sPointSize13dp/(35.0f+speed);
			speedY = "" + speed;
			speedX = ""+speed/2.0f;
			opacityDivisor = "1.0";
			
			
		}else if( weather == 1){
			pointSizeExpr = (weatherState == WeatherState.NORMAL_RAIN) ? "gl_PointSize = a_size * "+sPointSize13dp * 0.7f+";\n" : "gl_PointSize = a_size * "+sPointSize13dp * 0.18f+";\n";
			speed = sPointSize13dp/(45.0f+speed);
			speedY = "" + speed;
			speedX = ""+speed/2.0f;
			opacityDivisor = "1.0";
		}else if( weather == 3 ) { 
		
			pointSizeExpr = "gl_PointSize = a_size * "+sPointSize13dp+";\n";
			speedY = "0.9"; speedX = "0.4"; opacityDivisor = "4.0";
			
		}else if( weather == 4 ){
			pointSizeExpr = "gl_PointSize = a_size * "+sPointSize10dp+";\n";
			speedY = "0.10"; speedX = "0.0"; opacityDivisor = "24.0";
			
		} else if( weatherType == 5 ) {
			// The size factor is 1.15 × the 10dp pixel size; the final fallback branch uses 0.7 ×.
			pointSizeExpr = "gl_PointSize = a_size * "+((double)sPointSize10dp+(double)sPointSize10dp*0.15d)+";\n";
			speedY = "0.15"; speedX = "0.01"; opacityDivisor = "29.0";
		} else if( weatherType == 7 ) {
			pointSizeExpr = "gl_PointSize = a_size * "+sPointSize13dp+";\n";
			speedY = "0.3"; speedX = "-0.5"; opacityDivisor = "2.5";
			
		} else if( weatherType == 8 ) {
			pointSizeExpr = "gl_PointSize = a_size * "+sPointSize13dp*0.22f+";\n";
			speedY = ""+sPointSize13dp/(5.f+speed); speedX = "0.0"; opacityDivisor = "1.0";
			sign = "+";
		} else if( weatherType == 9 ) {
			pointSizeExpr = "gl_PointSize = a_size * "+sPointSize13dp*0.22f+";\n";
			speedY = ""+sPointSize13dp/2405.0f; speedX = "0.0"; opacityDivisor = "45.0";
			sign = "+";
		} else { 
			pointSizeExpr = "gl_PointSize = a_size * "+((double)sPointSize10dp-(double)sPointSize10dp*0.3d)+";\n";
			speedY = "0.25"; speedX = "0.0"; opacityDivisor = "28.0";
		}
		
		// Each speed is written twice with a "*" between, so motion goes with speed squared:
		// speedY 0.9 gives 0.81 × elapsed × size. Opacity starts at 0.5 and drops by elapsed /
		// (divisor × size); divisor 4, size 2 and 1 s leave 0.375.
		String vertexShader =
				"attribute vec4 a_position;\n" +
				"attribute float a_random;\n"+
				"attribute float a_size;\n"+
				"attribute float u_delay;\n"+
				"uniform float u_zoom;\n"+
				"uniform float u_time;\n"+
				" uniform mat4 u_mvpMatrix;\n"+
				"varying float elapsed_time;\n"+
			"varying float opacity;\n"+
			"void main()\n"+
			"{\n"+
				pointSizeExpr +
				"gl_PointSize += u_zoom;\n"+
						"gl_Position = a_position;\n"+
						"elapsed_time = u_time - u_delay;\n"+
				"if(elapsed_time >= 0.0 ){  \n"+ 
				"gl_Position.y = a_position.y  "+ sign + speedY + "*" + speedY + " * elapsed_time*a_size;\n"+
				"gl_Position.x = a_position.x  "+ sign + speedX + "*" + speedX + " * elapsed_time*a_size;\n"+
				"opacity = 0.5;\n"+
				"opacity -= (elapsed_time / ("+ opacityDivisor+"*a_size));\n"+
				"}\n"+
				"gl_Position = (u_mvpMatrix*gl_Position); \n gl_Position.w = 1.0;   "+
				"}";
				
		// Rain variant: speed is applied once, and opacity starts at 0.5 + 0.15 × size and fades
		// by elapsed × size / divisor.
		String vertexShaderRain =
				"attribute vec4 a_position;\n" +
				"attribute float a_random;\n"+
				"attribute float a_size;\n"+
				"attribute float u_delay;\n"+
				"uniform float u_zoom;\n"+
				"uniform float u_time;\n"+
				" uniform mat4 u_mvpMatrix; \n"+
				"varying float elapsed_time;\n"+
			"varying float opacity;\n"+
			"void main()\n"+
			"{\n"+
				pointSizeExpr +
				"gl_PointSize += u_zoom;\n"+
					"gl_Position = a_position;\n"+
					"elapsed_time = u_time - u_delay;\n"+
					"if(elapsed_time >= 0.0 ){  \n"+   
					"gl_Position.y = a_position.y - "+ speedY + " * elapsed_time*a_size;\n"+
					"gl_Position.x = a_position.x - "+ speedX + " * elapsed_time*a_size;\n"+
					"opacity = 0.5 + (a_size*0.15);\n"+
					"opacity -= (elapsed_time / ("+ opacityDivisor+"/a_size));\n"+
			"}\n"+
			"gl_Position = (u_mvpMatrix*gl_Position); \n gl_Position.w = 1.0;   "+
			"}";
		
		// Stars rise with speedY and drift sideways by an amount shaped by a_random; opacity
		// starts near 0.15 × a_random.
		String vertexShaderStars =
				"attribute vec4 a_position;\n" +
				"attribute float a_random;\n"+
				"attribute float a_size;\n"+
				"attribute float u_delay;\n"+
				"uniform float u_zoom;\n"+
				"uniform float u_time;\n"+
				" uniform mat4 u_mvpMatrix; \n"+
				"varying float elapsed_time;\n"+
				"varying float opacity;\n"+
				"varying float random;\n"+
				"void main()\n"+
				"{\n"+
					pointSizeExpr +
					"gl_PointSize += u_zoom;\n"+
						"gl_Position = a_position;\n"+
						"random = a_random;\n"+
						"elapsed_time = u_time - u_delay;\n"+
						"if(elapsed_time >= 0.0 ){  \n"+   
						"gl_Position.y = a_position.y + "+ speedY + " * elapsed_time*a_size*1.0;\n"+
						"gl_Position.x = a_position.x  - 0.35*((0.5-a_random) * elapsed_time * a_random);\n"+
						"opacity =  "+"a_random*0.15  - (elapsed_time / ("+ opacityDivisor+"/a_random*2.0));\n"+
						"}\n"+
						"gl_Position = (u_mvpMatrix*gl_Position); \n gl_Position.w = 1.0;   "+
					"}";
		
		// Type 7 pairs the rain motion with the snow fragment shader, and type 9 pairs the star
		// motion with it; all other types use the general pair.
		if( weatherType == 7 ) {
			this.program = DimensionUtils.createProgram(vertexShaderRain, fragShaderSnow);
		} else if( weatherType == 9 ) {
			this.program = DimensionUtils.createProgram(vertexShaderStars, fragShaderSnow);
		} else {
			this.program = DimensionUtils.createProgram(vertexShader, fragShader);
		}
		this.randomHandle = GLES20.glGetAttribLocation(this.program, "a_random");
		this.positionHandle = GLES20.glGetAttribLocation(this.program, "a_position");
		this.sizeHandle = GLES20.glGetAttribLocation(this.program, "a_size");
		this.textureHandle = GLES20.glGetUniformLocation(this.program, "s_texture");
		this.delayHandle = GLES20.glGetAttribLocation(this.program, "u_delay");
		this.mvpHandle = GLES20.glGetUniformLocation(this.program, "u_mvpMatrix");
		this.timeHandle = GLES20.glGetUniformLocation(this.program, "u_time");
		this.zoomHandle = GLES20.glGetUniformLocation(this.program, "u_zoom");
		this.iconTexture = loadTexture(context, R.drawable.icon_default_image);
	}
	
	
	public static int loadTexture(Context context, int resourceId) {
		final int[] textureHandle = new int[1];

		GLES20.glGenTextures(1, textureHandle, 0);

		if (textureHandle[0] != 0) {
			final BitmapFactory.Options options = new BitmapFactory.Options();
			// Keeps the decoded bitmap at the resource's pixel size instead of scaling it by
			// screen density.
			options.inScaled = false; 

			// Read in the resource
			final Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId, options);

			GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureHandle[0]);

			GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
			GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);

			GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);

			bitmap.recycle();
		}

		if (textureHandle[0] == 0)
		{
			throw new RuntimeException("Error loading texture.");
		}

		return textureHandle[0];
	}
	
	
	/**
	 * Writes numParticles particles into consecutive ring slots, overwriting the oldest once all
	 * 800 are in use; activeCount saturates at 800.
	 */
	public void spawnParticles(float absoluteTime, int numParticles){
		int i = 0;
		while (i < numParticles) {
			// A failed step is retried with the next particle slot
			try{
				// Size lies in [0.99, 20.99). Spawn time is absoluteTime, which the shaders
				// subtract from u_time.
				baseIndex = particleIndex*5;
				// A slot is filled when its five floats fit below 4000, so slot 799 (base 3995)
				// is filled like the others.
				floatOffset = baseIndex;
			
				// Repeating index
				particleIndex++;
				// Max size limit
				if (activeCount < numAllParticles) ++activeCount;
				// Going beyond the limit resets the index.
				if (particleIndex == numAllParticles)
				particleIndex = 0;
				
				// If particleData size is  not at limits go spawn particles
				if(baseIndex + 5 <= particleData.length){
					// random value
					particleData[floatOffset++] = random.nextFloat();
					// random point size
					particleData[floatOffset++] = random.nextFloat() * 20 + 0.99f;
					// current time
					particleData[floatOffset++] = absoluteTime; 
					// random x point where particle appears 
					if(weatherType == 7){
						// Type 7 spawns x in [-2.9, -0.1), types 8 and 9 in (-0.8, 1.2], and
						// others in (0, 2]. y always lies in (-1, 1].
						particleData[floatOffset++] = (random.nextFloat()*2.8f-1.4f)-1.5f;
					}else if(weatherType == 8){						
						particleData[floatOffset++] = (1.0f-random.nextFloat())*2.0f-0.8f;
					}else if(weatherType == 9){						
						particleData[floatOffset++] = (1.0f-random.nextFloat())*2.0f-0.8f;
					}else{
						particleData[floatOffset++] = (1.0f-random.nextFloat())*2.0f;
					}
					// random y point where particle appears
	                if(weatherType == 9){
	                    particleData[floatOffset++] = (0.5f-random.nextFloat())*2.0f;
	                }else{
	                    particleData[floatOffset++] = (0.5f-random.nextFloat())*2.0f;
	                }
					
					// copy the particle into the buffer
					particleBuffer.position(baseIndex);
					// Only this slot's five floats are copied, so the GL-side buffer matches
					// particleData slot for slot.
					particleBuffer.put(particleData, baseIndex, 5);
					particleBuffer.position(0);
				}
				i++;
			}catch(Exception e){
			}
		}

	}
	
	public void draw(float[] vpMatrix, float zoom){
		
		// Cases follow WeatherState ordinals, so reordering the enum changes spawn rates. Ordinal
		// 0 and unlisted ordinals keep the previous static values.
		switch(weatherState.ordinal()){ // for changing rain particles count and interval
		case 1:
			spawnIntervalMs =  30;
			spawnCount = 8;
			break;
		case 2:
			spawnIntervalMs =  180;
			spawnCount = 6;
			break;
		case 3:
			spawnIntervalMs =  300;
			spawnCount = 4;
			break;
		case 4:
			spawnIntervalMs =  80;
			spawnCount = 6;
			break;
		case 5:
		case 7:
			spawnIntervalMs =  1000;
			spawnCount = 2;
			break;
		case 6:
			spawnIntervalMs =  400;
			spawnCount = 3;
			break;
		default:
			break;
		}
		this.phase = this.phase < 99 ? this.phase+=0.025f : 0;
		Math.sin(this.phase);
		// time in seconds
		this.elapsedTime = (System.nanoTime() - this.startTime) / 1e9f;				
			
		long currentTime = SystemClock.uptimeMillis();
		long timeSinceLastSpawn = currentTime - lastSpawnTime;

		// lastSpawnTime starts at 0, so the first draw spawns. At most one batch is added per
		// frame, however long the gap.
		if (timeSinceLastSpawn > spawnIntervalMs) {
			spawnParticles(this.elapsedTime, spawnCount);
			this.lastSpawnTime = SystemClock.uptimeMillis();
		}
			
		GLES20.glUseProgram(this.program);
		
		GLES20.glUniform1f(timeHandle, this.elapsedTime);
		GLES20.glUniform1f(zoomHandle, zoom);
			
		// Random
		particleBuffer.position(0);
		// The stride is 20 bytes; buffer positions 0 to 3 (counted in floats) set where each
		// attribute starts within a record.
		GLES20.glVertexAttribPointer(randomHandle, 1, GLES20.GL_FLOAT, false, 5 * 4, particleBuffer);
		GLES20.glEnableVertexAttribArray(randomHandle);
	        
		// Size
		particleBuffer.position(1);
		GLES20.glVertexAttribPointer(sizeHandle, 1, GLES20.GL_FLOAT, false, 5 * 4, particleBuffer);
		GLES20.glEnableVertexAttribArray(sizeHandle);
			
		// Delay
		particleBuffer.position(2);
		GLES20.glVertexAttribPointer(delayHandle, 1, GLES20.GL_FLOAT, false, 5 * 4, particleBuffer);
		GLES20.glEnableVertexAttribArray(delayHandle);
		
		// "a_position" x, y
		particleBuffer.position(3);
		GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 5 * 4, particleBuffer);
		GLES20.glEnableVertexAttribArray(positionHandle);
		 
		GLES20.glEnable(GLES20.GL_BLEND);
		// Types 7 and 9 blend additively; the rest use one minus source colour.
		if( weatherType == 7 || weatherType == 9	) {
			GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE);
		} else
			GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_COLOR );
			// Texture
			GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
			GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, iconTexture);
			GLES20.glUniform1i(textureHandle, 0);
			
	    // Load the vertex data
		GLES20.glUniformMatrix4fv(mvpHandle, 1, false, vpMatrix, 0);  
			  
		// All 800 slots are drawn every frame, not only activeCount; slots never written hold
		// zeros.
		GLES20.glDrawArrays(GLES20.GL_POINTS, 0, numAllParticles);
			
	}
}
