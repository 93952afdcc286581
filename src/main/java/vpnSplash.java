/*
 * Shows a borderless splash dialog with two title lines and a bundled image centred on the screen.
 * It blocks the constructing thread for a given number of milliseconds, then hides and disposes
 * itself. Each constructor builds and packs the components, centres the window, shows it and then
 * waits in hideSplash; centring must come after packing because it reads the packed size. A mouse
 * click sets a volatile flag that the wait loop checks every 100 ms, so the splash can end early.
 * The constructors without a parent create a hidden JFrame as owner and dispose it once the splash
 * is gone.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.LineBorder;

public class vpnSplash extends JDialog
{
     
    /**
     * Uses the caller's frame as owner and passes the modal flag through. The caller still owns
     * that frame, so this constructor does not dispose it.
     */
    public vpnSplash(Frame parent, boolean modal, long wait)
    {
        super(parent,modal);
        delay = wait;
        initComponents();
        centerWindow();
        // show the splash, then hide it once the delay has passed
        showSplash();
        hideSplash();
    }
    
     /**
      * Creates a throwaway JFrame as owner because a JDialog needs one. The splash is not modal,
      * so showSplash returns at once and hideSplash does the waiting.
      */
     public vpnSplash(long wait)
    {
        super(new JFrame(),false);
        delay = wait;
        initComponents();
        centerWindow();
        // show the splash, then hide it once the delay has passed
        showSplash();
        hideSplash();
        // the hidden owner frame was made here, so release it too
        getOwner().dispose();
    }
     
     /**
      * Works like the ownerless constructor and also keeps the given vpn3k reference in UI.
      */
     public vpnSplash(vpn3k GUI,long wait)
    {
        super(new JFrame(),false);
        UI = GUI;
        delay = wait;
        initComponents();
        centerWindow();
        // show the splash, then hide it once the delay has passed
        showSplash();
        hideSplash();
        // the hidden owner frame was made here, so release it too
        getOwner().dispose();
    }
    
    /**
     * Centres the window from its current size, so it must run after pack. For example, a
     * 1920x1080 screen and a 375x300 window give x = 960 - 187 = 773 and y = 540 - 150 = 390. If
     * the size is still zero, the window's corner lands on the screen centre instead.
     */
    public void centerWindow() 
    {
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        int wi = this.getWidth();
        int hi = this.getHeight();
        int x = (dim.width/2)-(wi/2);
        int y = (dim.height/2) - (hi/2);
        this.setLocation(x,y);
    }
    
    public void showSplash()
    {   
        this.show();
    }
    
    public void hideSplash()
    {   
        try {
          // wait in 100 ms steps so a click can end the splash early
          for (int count=0;count<delay;count+=100) 
          {
              Thread.sleep(100);
              // closeWindow is set by Close on the event thread, so a click ends the wait within
              // one step.
              if(closeWindow) 
                  break;
          }
          this.setVisible(false);
          this.dispose();
        } catch (Exception e) {}
    }
    
    // build the splash layout
    @SuppressWarnings("unchecked")
	private void initComponents() {//GEN-BEGIN:initComponents
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jPanel3 = new JPanel();
        jLabel5 = new JLabel();
        jLabel1 = new JLabel();

        setBackground(Color.white);
        setForeground(new Color(204, 204, 204));
        setName("");
                setResizable(false);
                // This must be set before the dialog becomes displayable, which here happens at
                // pack or show.
                setUndecorated(true);
                // A click anywhere on the dialog closes it through Close.
                addMouseListener(new MouseAdapter() {
                    public void mouseClicked(MouseEvent evt) {
                        Close(evt);
                    }
                });

                addWindowListener(new WindowAdapter() {
                    public void windowClosing(WindowEvent evt) {
                        closeDialog(evt);
                    }
                });

                // The outer panel gets the same minimum, maximum and preferred size, which pins it
                // at 375x300 whatever the layout offers.
                jPanel1.setLayout(new GridBagLayout());

                jPanel1.setBackground(new Color(255, 255, 255));
                jPanel1.setBorder(new CompoundBorder(new BevelBorder(BevelBorder.RAISED, null, null, Color.darkGray, Color.lightGray), new LineBorder(new Color(0, 0, 0), 2)));
                jPanel1.setMaximumSize(new Dimension(375, 300));
                jPanel1.setMinimumSize(new Dimension(375, 300));
                jPanel1.setPreferredSize(new Dimension(375, 300));
                // This panel holds the two text lines in two equal rows.
                jPanel2.setLayout(new GridLayout(2, 1));

                jPanel2.setBackground(new Color(255, 255, 255));
                jPanel2.setMaximumSize(new Dimension(350, 50));
                jPanel2.setMinimumSize(new Dimension(350, 50));
                jPanel2.setPreferredSize(new Dimension(350, 50));
                jLabel2.setFont(new Font("Dialog", Font.PLAIN, 14));
                jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
                jLabel2.setText("ITVpntool for Solaris and Linux");
                jLabel2.setMaximumSize(new Dimension(200, 25));
                jLabel2.setMinimumSize(new Dimension(200, 25));
                jLabel2.setPreferredSize(new Dimension(200, 25));
                jPanel2.add(jLabel2);

                jLabel3.setFont(new Font("Dialog", Font.PLAIN, 12));
                jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
                jLabel3.setText("Corporate Software & Services IT / Client Computing Services\n");
                jLabel3.setMaximumSize(new Dimension(350, 50));
                jLabel3.setMinimumSize(new Dimension(350, 50));
                jLabel3.setPreferredSize(new Dimension(350, 50));
                jPanel2.add(jLabel3);

                GridBagConstraints gridBagConstraints4;
                gridBagConstraints4 = new GridBagConstraints();
                gridBagConstraints4.gridx = 0;
                gridBagConstraints4.gridy = 0;
                // Row 0 of the outer panel holds the text and is stretched to the panel's width.
                gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
                jPanel1.add(jPanel2, gridBagConstraints4);

                jPanel3.setLayout(new GridBagLayout());

                jPanel3.setBackground(new Color(255, 255, 255));
                jPanel3.setMaximumSize(new Dimension(325, 225));
                jPanel3.setMinimumSize(new Dimension(325, 225));
                jPanel3.setPreferredSize(new Dimension(325, 225));
                jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
                jLabel5.setText("Powered By:");
                // These constraints leave gridx and gridy relative, so the caption takes the first
                // cell, above the image at row 1.
                gridBagConstraints4 = new GridBagConstraints();
                gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints4.insets = new Insets(0, 0, 5, 0);
                jPanel3.add(jLabel5, gridBagConstraints4);

                jLabel1.setBackground(new Color(255, 255, 255));
                jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
                // The image is loaded from the classpath root, so the resource has to be packaged
                // with the classes.
                jLabel1.setIcon(new ImageIcon(getClass().getResource("/images/splash_screen.png")));
                jLabel1.setMaximumSize(new Dimension(305, 195));
                jLabel1.setMinimumSize(new Dimension(305, 195));
                jLabel1.setPreferredSize(new Dimension(305, 195));
                gridBagConstraints4 = new GridBagConstraints();
                gridBagConstraints4.gridx = 0;
                gridBagConstraints4.gridy = 1;
                jPanel3.add(jLabel1, gridBagConstraints4);

                gridBagConstraints4 = new GridBagConstraints();
                gridBagConstraints4.gridx = 0;
                gridBagConstraints4.gridy = 1;
                jPanel1.add(jPanel3, gridBagConstraints4);

                // "Center" is the BorderLayout position in the content pane's default layout.
                getContentPane().add(jPanel1, "Center");

                // Sizes the dialog from the preferred sizes above; centerWindow depends on this
                // result.
                pack();
            }
            /**
             * Sets the flag before disposing so the waiting loop stops sleeping instead of running
             * out the full delay.
             */
            final void Close(MouseEvent evt)
            {      
                closeWindow = true;
                setVisible(false);
                dispose();
            }
            /**
             * Handles a window-close request by hiding and disposing the dialog without touching
             * the flag.
             */
            final void closeDialog(WindowEvent evt)
            {  
                setVisible(false);
                dispose();
            }
            // test main entry
            public static void main(String args[])
            {  
                // A single argument is read as the delay in milliseconds, and a non-numeric
                // argument throws NumberFormatException. With any other argument count the delay
                // is 5000.
                long delay;
                if(args.length==1) 
                    delay = new Integer(args[0]).longValue();
                else 
                    delay = 5000;
                new vpnSplash(delay);
                // This is reached only after the splash and its owner JFrame have been disposed.
                System.exit(0);
            }
            // private data
            private long delay = 1000;
            private vpn3k UI;
            /**
             * Marked volatile because the event thread writes it while the constructing thread
             * reads it in the sleep loop.
             */
            private volatile boolean closeWindow = false;
            /**
             * These components are built in initComponents and are not touched again once it has
             * run.
             */
            protected JLabel jLabel1;
            protected JLabel jLabel2;
            protected JLabel jLabel3;
            protected JLabel jLabel5;
            protected JPanel jPanel1;
            protected JPanel jPanel2;
            protected JPanel jPanel3;

            }
